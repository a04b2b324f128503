/*
 * Reads a JSON object into a Sasl value whose iam and scram members are themselves objects. Each
 * recognized key hands off to that member's own document deserializer, which consumes the nested
 * object and returns the built value.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.Sasl
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSaslDocument(deserializer: Deserializer): Sasl {
    val builder = Sasl.Builder()
    
    // Both keys are Struct-kind, so their values are decoded by nested deserializers rather than
    // read as scalars.
    val IAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iam"))
    val SCRAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scram"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IAM_DESCRIPTOR)
        field(SCRAM_DESCRIPTOR)
        
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                IAM_DESCRIPTOR.index -> builder.iam = deserializeIamDocument(deserializer)
                SCRAM_DESCRIPTOR.index -> builder.scram = deserializeScramDocument(deserializer)
                // The loop ends only when no fields remain. Unrecognized keys are skipped rather
                // than rejected.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors()
    .build()
}
