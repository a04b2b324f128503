/*
 * Writes a RecordSchema as a JSON object with at most one member, "gsrArn", taken straight from
 * the input string.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.RecordSchema
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRecordSchemaDocument(serializer: Serializer, input: RecordSchema) {
    val GSRARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("gsrArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GSRARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The key is emitted only when gsrArn is non-null, so a RecordSchema with no gsrArn
        // becomes an empty object.
        input.gsrArn?.let { field(GSRARN_DESCRIPTOR, it) }
    }
}
