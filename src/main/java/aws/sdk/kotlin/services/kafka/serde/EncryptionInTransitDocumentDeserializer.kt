/*
 * Reads an EncryptionInTransit JSON object. clientBroker arrives as a string and becomes a
 * ClientBroker value, inCluster is read as a boolean, and other keys are skipped; then the builder
 * is corrected and built.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ClientBroker
import aws.sdk.kotlin.services.kafka.model.EncryptionInTransit
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun Deserializer.deserializeEncryptionInTransitDocument(): EncryptionInTransit {
    val builder = EncryptionInTransit.Builder()
    val CLIENTBROKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("clientBroker"))
    val INCLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("inCluster"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTBROKER_DESCRIPTOR)
        field(INCLUSTER_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR).apply {
        while(true) {
            when (findNextFieldIndex()) {
                // The field is declared SerialKind.Enum but read with deserializeString, so the
                // change from text to a ClientBroker value happens in fromValue, not in the
                // deserializer.
                CLIENTBROKER_DESCRIPTOR.index -> builder.clientBroker = ClientBroker.fromValue(deserializeString())
                INCLUSTER_DESCRIPTOR.index -> builder.inCluster = deserializeBoolean() 
                null -> break
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
