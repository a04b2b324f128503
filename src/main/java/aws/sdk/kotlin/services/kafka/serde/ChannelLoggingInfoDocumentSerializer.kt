/*
 * Writes a ChannelLoggingInfo as a JSON object using the same three keys its deserializer reads.
 * Each present member is delegated to its own document serializer, which writes the nested object.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ChannelLoggingInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeChannelLoggingInfoDocument(serializer: Serializer, input: ChannelLoggingInfo) {
    val CLOUDWATCHLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cloudWatchLogs"))
    val FIREHOSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("firehose"))
    val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHLOGS_DESCRIPTOR)
        field(FIREHOSE_DESCRIPTOR)
        field(S3_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out entirely rather than written as JSON null, so an input with
        // all three members null serializes as an empty object.
        input.cloudWatchLogs?.let { field(CLOUDWATCHLOGS_DESCRIPTOR, it, ::serializeCloudWatchLogsDocument) }
        input.firehose?.let { field(FIREHOSE_DESCRIPTOR, it, ::serializeFirehoseDocument) }
        input.s3?.let { field(S3_DESCRIPTOR, it, ::serializeS3Document) }
    }
}
