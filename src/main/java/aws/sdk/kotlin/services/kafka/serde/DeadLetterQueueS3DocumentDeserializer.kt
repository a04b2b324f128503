/*
 * Reads a DeadLetterQueueS3, which has no members: skips every key.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.DeadLetterQueueS3
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Consumes a DeadLetterQueueS3 object while keeping none of its content, so the result is always a
 * fresh, empty instance.
 */
internal fun deserializeDeadLetterQueueS3Document(deserializer: Deserializer): DeadLetterQueueS3 {
    val builder = DeadLetterQueueS3.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The descriptor is empty, so every key is unknown and its value is skipped until null
        // marks the end. An empty object {} exits on the first check.
        while (findNextFieldIndex() != null) skipValue()
    }
    builder.correctErrors()
    return builder.build()
}
