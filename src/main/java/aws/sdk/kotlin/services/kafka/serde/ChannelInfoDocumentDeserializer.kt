/*
 * Reads one JSON object into a ChannelInfo. A descriptor lists the six known keys. A loop inside
 * deserializeStruct matches each key it meets to a descriptor index and stores the decoded value
 * in a builder. The builder is then corrected and built. Keys that match no descriptor are skipped
 * instead of causing an error.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ChannelDestinationType
import aws.sdk.kotlin.services.kafka.model.ChannelInfo
import aws.sdk.kotlin.services.kafka.model.ChannelStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

public fun deserializeChannelInfoDocument(deserializer: Deserializer): ChannelInfo {
    val builder = ChannelInfo.Builder()
    val CHANNELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("channelArn"))
    val CHANNELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("channelName"))
    val CLUSTEROPERATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterOperationArn"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DESTINATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("destinationType"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    // The when branches below compare against each descriptor's index, so every descriptor they
    // test must be registered in this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELARN_DESCRIPTOR)
        field(CHANNELNAME_DESCRIPTOR)
        field(CLUSTEROPERATIONARN_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DESTINATIONTYPE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has no more keys, which ends the loop. Any other
            // unmatched index goes to else, where skipValue consumes the value so the reader stays
            // aligned with the next key.
            when (findNextFieldIndex()) {
                CHANNELARN_DESCRIPTOR.index -> builder.channelArn = deserializeString()
                CHANNELNAME_DESCRIPTOR.index -> builder.channelName = deserializeString()
                CLUSTEROPERATIONARN_DESCRIPTOR.index -> builder.clusterOperationArn = deserializeString()
                // creationTime is read as an ISO 8601 timestamp string, not as epoch seconds.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                // The enum is read as a plain string and then mapped through fromValue.
                DESTINATIONTYPE_DESCRIPTOR.index -> builder.destinationType = deserializeString().let { ChannelDestinationType.fromValue(it) }
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { ChannelStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every key has been consumed, so it acts on the builder's final state just
    // before build.
    builder.correctErrors()
    return builder.build()
}
