/*
 * Reads a PartitionSource JSON object; unknown keys are skipped.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.PartitionSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one PartitionSource object, keeping only sourceName. It is called both directly and once
 * for each element of a PartitionSpec source list.
 */
internal fun deserializePartitionSourceDocument(deserializer: Deserializer): PartitionSource {
    val builder = PartitionSource.Builder()
    val SOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCENAME_DESCRIPTOR)
    }
    // When called for a list element, this loop ends at that element's closing brace, and control
    // returns to the list loop in the caller.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SOURCENAME_DESCRIPTOR.index -> builder.sourceName = deserializeString()
                // null marks the end of the object; any other key's value is skipped, so extra
                // keys in a list element do not disturb the list.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is corrected and then built; sourceName stays null if the key was absent.
    builder.correctErrors()
    return builder.build()
}
