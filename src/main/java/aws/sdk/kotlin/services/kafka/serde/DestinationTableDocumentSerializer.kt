/*
 * Writes a DestinationTable as a JSON object with up to three keys. Each field descriptor pairs a
 * serial kind with its JSON name, the object descriptor groups them, and beginStruct and endStruct
 * frame the output; partitionSpec is written as a nested object by serializePartitionSpecDocument.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.DestinationTable
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun Serializer.serializeDestinationTableDocument(input: DestinationTable) {
    val DESTINATIONDATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationDatabaseName"))
    val DESTINATIONTABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationTableName"))
    val PARTITIONSPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("partitionSpec"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATIONDATABASENAME_DESCRIPTOR)
        field(DESTINATIONTABLENAME_DESCRIPTOR)
        field(PARTITIONSPEC_DESCRIPTOR)
    }
    beginStruct(OBJ_DESCRIPTOR).apply {
        // Null properties are passed over, so their key is left out rather than written as null;
        // with only destinationTableName set, the object holds that one key.
        input.destinationDatabaseName?.let { field(DESTINATIONDATABASENAME_DESCRIPTOR, it) }
        input.destinationTableName?.let { field(DESTINATIONTABLENAME_DESCRIPTOR, it) }
        input.partitionSpec?.let { field(PARTITIONSPEC_DESCRIPTOR, it) { v -> serializePartitionSpecDocument(v) } }
    }.endStruct()
}
