/*
 * Reads a TopicConfiguration JSON object; unknown keys are skipped.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.TopicConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one TopicConfiguration object; the two struct members go to their own document readers,
 * which receive the same deserializer and so consume the whole nested object before this loop asks
 * for the next key.
 */
internal fun deserializeTopicConfigurationDocument(deserializer: Deserializer): TopicConfiguration {
    val builder = TopicConfiguration.Builder()
    // The indexes compared in the when below are the ones these descriptors receive when they are
    // added to OBJ_DESCRIPTOR.
    val RECORDCONVERTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("recordConverter"))
    val RECORDSCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("recordSchema"))
    val TOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("topicArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RECORDCONVERTER_DESCRIPTOR)
        field(RECORDSCHEMA_DESCRIPTOR)
        field(TOPICARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RECORDCONVERTER_DESCRIPTOR.index -> builder.recordConverter = deserializeRecordConverterDocument(deserializer)
                RECORDSCHEMA_DESCRIPTOR.index -> builder.recordSchema = deserializeRecordSchemaDocument(deserializer)
                // For {"topicArn":"t","recordSchema":{"gsrArn":"g"}} the ARN becomes "t" and
                // recordSchema is whatever deserializeRecordSchemaDocument returns for the inner
                // object.
                TOPICARN_DESCRIPTOR.index -> builder.topicArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
