/*
 * Reads a client authentication object into a ClientAuthentication. It holds up to three nested
 * structs, sasl, tls and unauthenticated. Each is handed to its own document deserializer, which
 * reads from the same deserializer. Keys that are absent leave the matching builder property
 * unassigned, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.kafka.transform

import aws.sdk.kotlin.services.kafka.model.ClientAuthentication
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeClientAuthenticationDocument(deserializer: Deserializer): ClientAuthentication {
    val builder = ClientAuthentication.Builder()
    val SASL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sasl"))
    val TLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tls"))
    val UNAUTHENTICATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("unauthenticated"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SASL_DESCRIPTOR)
        field(TLS_DESCRIPTOR)
        field(UNAUTHENTICATED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                SASL_DESCRIPTOR.index -> builder.sasl = deserializeSaslDocument(deserializer)
                TLS_DESCRIPTOR.index -> builder.tls = deserializeTlsDocument(deserializer)
                UNAUTHENTICATED_DESCRIPTOR.index -> builder.unauthenticated = deserializeUnauthenticatedDocument(deserializer)
                // The loop ends only when findNextFieldIndex reports no further field, and build
                // runs after that.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
