/*
 * Reads a JSON object into a ChannelLoggingInfo whose three keys each hold a nested object. Each
 * nested object is handed to its own document deserializer. Keys other than these three are
 * skipped. A missing key leaves its member unset in the builder. The builder is corrected and
 * built once the object ends.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ChannelLoggingInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeChannelLoggingInfoDocument(deserializer: Deserializer): ChannelLoggingInfo {
    val builder = ChannelLoggingInfo.Builder()
    val CLOUDWATCHLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cloudWatchLogs"))
    val FIREHOSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("firehose"))
    val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHLOGS_DESCRIPTOR)
        field(FIREHOSE_DESCRIPTOR)
        field(S3_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader gets the outer deserializer and reads from its current
                // position, so it must consume the whole nested object before the next
                // findNextFieldIndex call.
                CLOUDWATCHLOGS_DESCRIPTOR.index -> builder.cloudWatchLogs = deserializeCloudWatchLogsDocument(deserializer)
                FIREHOSE_DESCRIPTOR.index -> builder.firehose = deserializeFirehoseDocument(deserializer)
                S3_DESCRIPTOR.index -> builder.s3 = deserializeS3Document(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
