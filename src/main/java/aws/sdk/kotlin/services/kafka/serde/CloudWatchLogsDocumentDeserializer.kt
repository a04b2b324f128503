/*
 * Reads a CloudWatchLogs JSON object; unknown keys are skipped.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.CloudWatchLogs
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a CloudWatchLogs object. The enabled key is read as a JSON boolean and logGroup as a
 * string. Keys the descriptor does not list are skipped, and missing keys leave the matching
 * properties null.
 */
internal fun deserializeCloudWatchLogsDocument(deserializer: Deserializer): CloudWatchLogs {
    val builder = CloudWatchLogs.Builder()
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val LOGGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
        field(LOGGROUP_DESCRIPTOR)
    }
    // deserializeStruct opens the object, and the block drives the key loop on the iterator it
    // provides. Every branch must consume exactly one value so that the next findNextFieldIndex
    // call starts at a key.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                LOGGROUP_DESCRIPTOR.index -> builder.logGroup = deserializeString()
                // null ends the loop at the object's closing brace. The else branch consumes the
                // value of any unknown key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is corrected, then built, only after every key has been seen.
    builder.correctErrors()
    return builder.build()
}
