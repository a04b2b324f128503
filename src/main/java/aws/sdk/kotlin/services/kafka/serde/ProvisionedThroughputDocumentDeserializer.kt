/*
 * Reads a ProvisionedThroughput JSON object; unknown keys are skipped.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ProvisionedThroughput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a ProvisionedThroughput object: enabled as a boolean and volumeThroughput as an integer.
 * Any other key is skipped, and absent keys stay null.
 */
internal fun Deserializer.deserializeProvisionedThroughputDocument(): ProvisionedThroughput {
    val builder = ProvisionedThroughput.Builder()
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val VOLUMETHROUGHPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("volumeThroughput"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
        field(VOLUMETHROUGHPUT_DESCRIPTOR)
    }
    // deserializeStruct here returns the field iterator, and apply runs the loop with that
    // iterator as the receiver, so findNextFieldIndex and the read calls all act on it.
    deserializeStruct(OBJ_DESCRIPTOR).apply {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                // volumeThroughput is read with deserializeInt, so the builder receives a Kotlin
                // Int.
                VOLUMETHROUGHPUT_DESCRIPTOR.index -> builder.volumeThroughput = deserializeInt()
                // null means the object has closed; the else branch consumes values for keys the
                // descriptor does not list.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is corrected, then built, after the loop ends.
    builder.correctErrors()
    return builder.build()
}
