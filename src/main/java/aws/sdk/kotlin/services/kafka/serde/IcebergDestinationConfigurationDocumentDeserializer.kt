/*
 * Reads an IcebergDestinationConfiguration JSON object into its model, key by key, until the
 * object ends. Scalar keys are read inline, while the nested objects catalog, deadLetterQueueS3,
 * schemaEvolution and tableCreation are handed to their own document deserializers. Those
 * deserializers share the same deserializer, so each one consumes exactly its nested object before
 * this loop asks for the next key. Unknown keys are skipped, and keys absent from the payload are
 * never assigned on the builder.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.DestinationTable
import aws.sdk.kotlin.services.kafka.model.IcebergCompressionType
import aws.sdk.kotlin.services.kafka.model.IcebergDestinationConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeIcebergDestinationConfigurationDocument(deserializer: Deserializer): IcebergDestinationConfiguration {
    val builder = IcebergDestinationConfiguration.Builder()
    val APPENDONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("appendOnly"))
    val CATALOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("catalog"))
    val COMPRESSIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("compressionType"))
    val DATAFRESHNESSINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("dataFreshnessInSeconds"))
    val DEADLETTERQUEUES3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deadLetterQueueS3"))
    val DESTINATIONTABLELIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("destinationTableList"))
    val SCHEMAEVOLUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("schemaEvolution"))
    val SERVICEEXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceExecutionRoleArn"))
    val TABLECREATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tableCreation"))
    // Each descriptor must be registered here for findNextFieldIndex to match its JSON name to the
    // index tested in the when below.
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order; each iteration handles one key and the loop ends only when
        // findNextFieldIndex returns null.
        loop@while(true) {
            when(findNextFieldIndex()) {
                APPENDONLY_DESCRIPTOR.index -> builder.appendOnly = deserializeBoolean()
                CATALOG_DESCRIPTOR.index -> builder.catalog = deserializeCatalogDocument(deserializer)
                // The compression type arrives as a JSON string and is mapped to
                // IcebergCompressionType through fromValue before it is stored.
                COMPRESSIONTYPE_DESCRIPTOR.index -> deserializeString().let { builder.compressionType = IcebergCompressionType.fromValue(it) }
                DATAFRESHNESSINSECONDS_DESCRIPTOR.index -> builder.dataFreshnessInSeconds = deserializeInt()
                DEADLETTERQUEUES3_DESCRIPTOR.index -> builder.deadLetterQueueS3 = deserializeDeadLetterQueueS3Document(deserializer)
                // The list is collected into a fresh mutable list and assigned whole, so a
                // repeated key replaces the earlier list rather than appending to it.
                DESTINATIONTABLELIST_DESCRIPTOR.index -> builder.destinationTableList = deserializer.deserializeList(DESTINATIONTABLELIST_DESCRIPTOR) {
                    val col0 = mutableListOf<DestinationTable>()
                    while(hasNextElement()) {
                        // A null element aborts the whole parse with a DeserializationException
                        // rather than being skipped.
                        val el0 = if (nextHasValue()) {
                            deserializeDestinationTableDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'DestinationTableList'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                SCHEMAEVOLUTION_DESCRIPTOR.index -> builder.schemaEvolution = deserializeSchemaEvolutionDocument(deserializer)
                SERVICEEXECUTIONROLEARN_DESCRIPTOR.index -> builder.serviceExecutionRoleArn = deserializeString()
                TABLECREATION_DESCRIPTOR.index -> builder.tableCreation = deserializeTableCreationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is finished only after the object has been fully consumed, so every key present
    // has been applied before build runs.
    return builder.apply { correctErrors() }.build()
}
