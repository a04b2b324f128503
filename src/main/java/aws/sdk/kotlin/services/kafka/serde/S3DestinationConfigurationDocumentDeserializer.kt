/*
 * Reads a JSON object into an S3DestinationConfiguration by matching each member name to a
 * descriptor and filling a builder. The nested deadLetterQueueS3 and storage objects are handed to
 * their own document deserializers on the same deserializer, so the stream is positioned at the
 * next member when they return.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.S3DestinationConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeS3DestinationConfigurationDocument(deserializer: Deserializer): S3DestinationConfiguration {
    val builder = S3DestinationConfiguration.Builder()
    val DATAFRESHNESSINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("dataFreshnessInSeconds"))
    val DEADLETTERQUEUES3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deadLetterQueueS3"))
    val SERVICEEXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceExecutionRoleArn"))
    val STORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("storage"))
    // The when below matches on each descriptor's index, so a descriptor must be registered here
    // to be recognized.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAFRESHNESSINSECONDS_DESCRIPTOR)
        field(DEADLETTERQUEUES3_DESCRIPTOR)
        field(SERVICEEXECUTIONROLEARN_DESCRIPTOR)
        field(STORAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Members may arrive in any order. A null index ends the object, and names with no
            // descriptor are skipped, so {"storage":{...},"extra":1} sets only storage.
            when(findNextFieldIndex()) {
                DATAFRESHNESSINSECONDS_DESCRIPTOR.index -> builder.dataFreshnessInSeconds = deserializeInt()
                DEADLETTERQUEUES3_DESCRIPTOR.index -> builder.deadLetterQueueS3 = deserializeDeadLetterQueueS3Document(deserializer)
                SERVICEEXECUTIONROLEARN_DESCRIPTOR.index -> builder.serviceExecutionRoleArn = deserializeString()
                STORAGE_DESCRIPTOR.index -> builder.storage = deserializeS3StorageDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members that never appeared stay unset on the builder.
    return builder.correctErrors().build()
}
