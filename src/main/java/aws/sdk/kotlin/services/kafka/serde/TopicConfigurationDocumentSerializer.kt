/*
 * Writes a TopicConfiguration as one struct through the given Serializer, emitting only the fields
 * that are set. The nested converter and schema values go to their own serializer functions, while
 * the topic ARN is written as a plain string.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.TopicConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeTopicConfigurationDocument(serializer: Serializer, input: TopicConfiguration) {
    val RECORDCONVERTER_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("recordConverter"))
    val RECORDSCHEMA_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("recordSchema"))
    val TOPICARN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("topicArn"))
    val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
        field(RECORDCONVERTER_DESCRIPTOR)
        field(RECORDSCHEMA_DESCRIPTOR)
        field(TOPICARN_DESCRIPTOR)
    }
    
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Each property is null-checked first, so an unset field is left out of the output
            // rather than written as null. For example, a configuration with only topicArn set
            // produces a struct holding just topicArn.
            input.recordConverter?.let { field(RECORDCONVERTER_DESCRIPTOR, it, ::serializeRecordConverterDocument) }
            input.recordSchema?.let { field(RECORDSCHEMA_DESCRIPTOR, it, ::serializeRecordSchemaDocument) }
            input.topicArn?.let { field(TOPICARN_DESCRIPTOR, it) }
        }
        .endStruct()
}
