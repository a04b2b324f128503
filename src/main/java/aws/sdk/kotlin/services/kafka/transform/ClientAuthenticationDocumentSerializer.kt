/*
 * Writes a ClientAuthentication as a structured object using the same three serial names that the
 * matching deserializer reads. Each non-null member is written by its own document serializer.
 * Null members are left out entirely instead of being written as null.
 */
package aws.sdk.kotlin.services.kafka.transform

import aws.sdk.kotlin.services.kafka.model.ClientAuthentication
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeClientAuthenticationDocument(serializer: Serializer, input: ClientAuthentication) {
    // These names must match the deserializer's names exactly, or a written object would not read
    // back.
    val SASL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sasl"))
    val TLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tls"))
    val UNAUTHENTICATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("unauthenticated"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SASL_DESCRIPTOR)
        field(TLS_DESCRIPTOR)
        field(UNAUTHENTICATED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For example, an input with only tls set produces an object holding the single key "tls".
        input.sasl?.let { field(SASL_DESCRIPTOR, it, ::serializeSaslDocument) }
        input.tls?.let { field(TLS_DESCRIPTOR, it, ::serializeTlsDocument) }
        input.unauthenticated?.let { field(UNAUTHENTICATED_DESCRIPTOR, it, ::serializeUnauthenticatedDocument) }
    }
}
