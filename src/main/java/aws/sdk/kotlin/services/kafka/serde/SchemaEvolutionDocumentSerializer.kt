/*
 * Writes a SchemaEvolution value as a JSON object with at most one key, enableSchemaEvolution. It
 * is the counterpart of deserializeSchemaEvolutionDocument.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.SchemaEvolution
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSchemaEvolutionDocument(serializer: Serializer, input: SchemaEvolution) {
    val ENABLESCHEMAEVOLUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableSchemaEvolution"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLESCHEMAEVOLUTION_DESCRIPTOR)
        
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null flag is omitted, which leaves an empty object. A false flag is still written,
        // because only null is filtered out.
        input.enableSchemaEvolution?.let { field(ENABLESCHEMAEVOLUTION_DESCRIPTOR, it) }
        
    }
}
