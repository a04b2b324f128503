/*
 * Writes an EncryptionConfiguration as a JSON object whose only possible key is kmsKeyArn, the
 * same name the matching deserializer reads.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.EncryptionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun Serializer.serializeEncryptionConfigurationDocument(input: EncryptionConfiguration) {
    val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KMSKEYARN_DESCRIPTOR)
    }
    beginStruct(OBJ_DESCRIPTOR).apply {
        // A null kmsKeyArn gives an empty object, {}, rather than a key with a null value.
        input.kmsKeyArn?.let { field(KMSKEYARN_DESCRIPTOR, it) }
    }.endStruct()
}
