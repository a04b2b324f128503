/*
 * Writes a Firehose as a JSON object, leaving out null members.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.Firehose
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a Firehose as a JSON object, with deliveryStream written before enabled when both are
 * set.
 */
internal fun serializeFirehoseDocument(serializer: Serializer, input: Firehose) {
    val DELIVERYSTREAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deliveryStream"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELIVERYSTREAM_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.deliveryStream?.let { field(DELIVERYSTREAM_DESCRIPTOR, it) }
        // A member is skipped only when it is null. For example, deliveryStream = null with
        // enabled = true produces an object containing only the key enabled.
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
    }
}
