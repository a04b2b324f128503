/*
 * Reads a JSON object that holds a single optional boolean, enableSchemaEvolution, into a
 * SchemaEvolution value through its builder.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.SchemaEvolution
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSchemaEvolutionDocument(deserializer: Deserializer): SchemaEvolution {
    val builder = SchemaEvolution.Builder()
    
    val ENABLESCHEMAEVOLUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableSchemaEvolution"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLESCHEMAEVOLUTION_DESCRIPTOR)
        
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If the key is absent from the input, enableSchemaEvolution is never assigned
                // here.
                ENABLESCHEMAEVOLUTION_DESCRIPTOR.index -> builder.enableSchemaEvolution = deserializeBoolean()            
                // A null index means the object has no more fields. Any other unknown key is
                // skipped, so extra keys are tolerated.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the builder before the value is built.
    return builder.correctErrors()
    .build()
}
