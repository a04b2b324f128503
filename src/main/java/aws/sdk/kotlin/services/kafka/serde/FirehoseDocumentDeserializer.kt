/*
 * Reads a Firehose JSON object; unknown keys are skipped.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.Firehose
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a Firehose object. deliveryStream is taken as a string and enabled as a boolean. Keys may
 * come in either order, and any other key is skipped.
 */
internal fun deserializeFirehoseDocument(deserializer: Deserializer): Firehose {
    val builder = Firehose.Builder()
    val DELIVERYSTREAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deliveryStream"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELIVERYSTREAM_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
    }
    // The loop runs until findNextFieldIndex returns null. A repeated key overwrites the earlier
    // value, because each branch simply assigns to the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DELIVERYSTREAM_DESCRIPTOR.index -> builder.deliveryStream = deserializeString()
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                // The null branch leaves the loop at the object's end. The else branch keeps the
                // stream aligned by consuming values for keys this reader does not know.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is corrected once parsing has finished and before the result is built.
    builder.correctErrors()
    return builder.build()
}
