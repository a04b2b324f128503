/*
 * Reads a JSON object into a RecordSchema, copying the "gsrArn" string as is, with no enum
 * conversion, and skipping every other member. It mirrors serializeRecordSchemaDocument, which
 * writes the same single key.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.RecordSchema
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRecordSchemaDocument(deserializer: Deserializer): RecordSchema {
    val builder = RecordSchema.Builder()
    val GSRARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("gsrArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GSRARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null. If gsrArn never appears, the
        // builder's gsrArn stays unset before correctErrors runs.
        loop@while(true) {
            when(findNextFieldIndex()) {
                GSRARN_DESCRIPTOR.index -> builder.gsrArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
