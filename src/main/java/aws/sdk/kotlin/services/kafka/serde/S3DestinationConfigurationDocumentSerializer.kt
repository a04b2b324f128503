/*
 * Writes an S3DestinationConfiguration as a JSON object with one member per non-null property. The
 * nested deadLetterQueueS3 and storage values are passed to their own document serializers, which
 * write into the same serializer.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.S3DestinationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeS3DestinationConfigurationDocument(serializer: Serializer, input: S3DestinationConfiguration) {
    val DATAFRESHNESSINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("dataFreshnessInSeconds"))
    val DEADLETTERQUEUES3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deadLetterQueueS3"))
    val SERVICEEXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceExecutionRoleArn"))
    val STORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("storage"))
    // The deserializer uses the same four JSON names, so a value written here reads back into the
    // same builder properties.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAFRESHNESSINSECONDS_DESCRIPTOR)
        field(DEADLETTERQUEUES3_DESCRIPTOR)
        field(SERVICEEXECUTIONROLEARN_DESCRIPTOR)
        field(STORAGE_DESCRIPTOR)
    }
    // Null properties are left out rather than written as null, so an input with only
    // dataFreshnessInSeconds = 60 yields {"dataFreshnessInSeconds":60}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.dataFreshnessInSeconds?.let { field(DATAFRESHNESSINSECONDS_DESCRIPTOR, it) }
        // The function reference writes the nested object's members as this member's value.
        input.deadLetterQueueS3?.let { field(DEADLETTERQUEUES3_DESCRIPTOR, it, ::serializeDeadLetterQueueS3Document) }
        input.serviceExecutionRoleArn?.let { field(SERVICEEXECUTIONROLEARN_DESCRIPTOR, it) }
        input.storage?.let { field(STORAGE_DESCRIPTOR, it, ::serializeS3StorageDocument) }
    }
}
