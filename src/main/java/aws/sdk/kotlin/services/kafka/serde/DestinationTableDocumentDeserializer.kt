/*
 * Reads a DestinationTable JSON object; unknown keys are skipped.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.DestinationTable
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a DestinationTable object. It holds two name strings and a nested partitionSpec object.
 * Keys not listed in the descriptor are skipped, and absent keys stay null.
 */
internal fun deserializeDestinationTableDocument(deserializer: Deserializer): DestinationTable {
    val builder = DestinationTable.Builder()
    val DESTINATIONDATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationDatabaseName"))
    val DESTINATIONTABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationTableName"))
    // partitionSpec is declared as a Struct because its value is a JSON object, not a scalar.
    val PARTITIONSPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("partitionSpec"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATIONDATABASENAME_DESCRIPTOR)
        field(DESTINATIONTABLENAME_DESCRIPTOR)
        field(PARTITIONSPEC_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESTINATIONDATABASENAME_DESCRIPTOR.index -> builder.destinationDatabaseName = deserializeString()
                DESTINATIONTABLENAME_DESCRIPTOR.index -> builder.destinationTableName = deserializeString()
                // deserializePartitionSpecDocument reads the nested object from the same stream,
                // including its sourceList array, and returns when that object closes. The loop
                // then continues with this object's next key.
                PARTITIONSPEC_DESCRIPTOR.index -> builder.partitionSpec = deserializePartitionSpecDocument(deserializer)
                // A null index marks the end of the DestinationTable object; the else branch skips
                // whatever value an unknown key holds.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called on the builder once parsing is complete, and before it is built.
    builder.correctErrors()
    return builder.build()
}
