/*
 * Writes an IcebergDestinationConfiguration as a JSON object through a Serializer. The function
 * declares one field descriptor per JSON key, registers them in an object descriptor, then opens a
 * struct and writes each non-null property. Nested structures and list elements are handed to
 * sibling serialize...Document functions, so this function writes only the top-level keys.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.IcebergDestinationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Serializer.serializeIcebergDestinationConfigurationDocument(input: IcebergDestinationConfiguration) {
    // Descriptors are rebuilt on every call, and each one pairs a serial kind with the exact JSON
    // key used in the output.
    val APPENDONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("appendOnly"))
    val CATALOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("catalog"))
    val COMPRESSIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("compressionType"))
    val DATAFRESHNESSINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("dataFreshnessInSeconds"))
    val DEADLETTERQUEUES3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deadLetterQueueS3"))
    val DESTINATIONTABLELIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("destinationTableList"))
    val SCHEMAEVOLUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("schemaEvolution"))
    val SERVICEEXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceExecutionRoleArn"))
    val TABLECREATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tableCreation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPENDONLY_DESCRIPTOR)
        field(CATALOG_DESCRIPTOR)
        field(COMPRESSIONTYPE_DESCRIPTOR)
        field(DATAFRESHNESSINSECONDS_DESCRIPTOR)
        field(DEADLETTERQUEUES3_DESCRIPTOR)
        field(DESTINATIONTABLELIST_DESCRIPTOR)
        field(SCHEMAEVOLUTION_DESCRIPTOR)
        field(SERVICEEXECUTIONROLEARN_DESCRIPTOR)
        field(TABLECREATION_DESCRIPTOR)
    }

    // Keys are emitted in the order of this block, not the registration order above, so
    // compressionType comes last.
    serializeStruct(OBJ_DESCRIPTOR) {
        // Only null properties are skipped, so appendOnly set to false or dataFreshnessInSeconds
        // set to 0 is still written.
        input.appendOnly?.let { field(APPENDONLY_DESCRIPTOR, it) }
        input.catalog?.let { field(CATALOG_DESCRIPTOR, it, ::serializeCatalogDocument) }
        input.dataFreshnessInSeconds?.let { field(DATAFRESHNESSINSECONDS_DESCRIPTOR, it) }
        input.deadLetterQueueS3?.let { field(DEADLETTERQUEUES3_DESCRIPTOR, it, ::serializeDeadLetterQueueS3Document) }
        // A non-null but empty list still produces an empty destinationTableList array.
        input.destinationTableList?.let {
            listField(DESTINATIONTABLELIST_DESCRIPTOR) {
                for (el0 in it) {
                    // Each element is wrapped so that the list writer calls
                    // serializeDestinationTableDocument on it.
                    serializeSdkSerializable(asSdkSerializable(el0, Serializer::serializeDestinationTableDocument))
                }
            }
        }
        input.schemaEvolution?.let { field(SCHEMAEVOLUTION_DESCRIPTOR, it, ::serializeSchemaEvolutionDocument) }
        input.serviceExecutionRoleArn?.let { field(SERVICEEXECUTIONROLEARN_DESCRIPTOR, it) }
        input.tableCreation?.let { field(TABLECREATION_DESCRIPTOR, it, ::serializeTableCreationDocument) }
        // The enum is written as its string value rather than as a nested struct.
        input.compressionType?.let { field(COMPRESSIONTYPE_DESCRIPTOR, it.value) }
    }
}
