/*
 * Reads one JSON object into a ClusterOperationV2 by declaring a descriptor for each of its ten
 * JSON keys, walking the object's fields in whatever order they arrive, and storing each value on
 * a builder. Strings and the enum are read inline, and timestamps are parsed from ISO-8601 text.
 * errorInfo, provisioned and serverless are handed to their own document deserializers. Keys not
 * declared here are skipped, and the builder is built once the object ends.
 */
package aws.sdk.kotlin.services.kafka.transform

import aws.sdk.kotlin.services.kafka.model.ClusterOperationV2
import aws.sdk.kotlin.services.kafka.model.ClusterType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

public fun deserializeClusterOperationV2Document(deserializer: Deserializer): ClusterOperationV2 {
    val builder = ClusterOperationV2.Builder()
    // Descriptors are rebuilt on every call. Each pairs a JSON key with a serial kind; clusterType
    // is marked Enum, but its value is read below as a plain string and then mapped with
    // fromValue.
    val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))
    val CLUSTERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("clusterType"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val ERRORINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorInfo"))
    val OPERATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationArn"))
    val OPERATIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationState"))
    val OPERATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationType"))
    val PROVISIONED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("provisioned"))
    val SERVERLESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serverless"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    // Registering each field with the object descriptor is what ties the index that
    // findNextFieldIndex reports for a key to the descriptor's index matched in the when below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERARN_DESCRIPTOR)
        field(CLUSTERTYPE_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(ERRORINFO_DESCRIPTOR)
        field(OPERATIONARN_DESCRIPTOR)
        field(OPERATIONSTATE_DESCRIPTOR)
        field(OPERATIONTYPE_DESCRIPTOR)
        field(PROVISIONED_DESCRIPTOR)
        field(SERVERLESS_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null when the object has no more fields, which ends the loop.
        // Any key not declared above falls to skipValue, so its value is consumed and ignored.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                CLUSTERTYPE_DESCRIPTOR.index -> builder.clusterType = ClusterType.fromValue(deserializeString())
                // endTime and startTime arrive as strings and are parsed as ISO-8601 text into
                // Instant, not read as epoch numbers.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = Instant.fromIso8601(deserializeString())
                // Nested structs receive the same deserializer, so they read from the current
                // position and return once their own object has no more fields.
                ERRORINFO_DESCRIPTOR.index -> builder.errorInfo = deserializeErrorInfoDocument(deserializer)
                OPERATIONARN_DESCRIPTOR.index -> builder.operationArn = deserializeString()
                OPERATIONSTATE_DESCRIPTOR.index -> builder.operationState = deserializeString()
                OPERATIONTYPE_DESCRIPTOR.index -> builder.operationType = deserializeString()
                PROVISIONED_DESCRIPTOR.index -> builder.provisioned = deserializeClusterOperationV2ProvisionedDocument(deserializer)
                SERVERLESS_DESCRIPTOR.index -> builder.serverless = deserializeClusterOperationV2ServerlessDocument(deserializer)
                STARTTIME_DESCRIPTOR.index -> builder.startTime = Instant.fromIso8601(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields absent from the JSON are never assigned, so they keep whatever value the builder
    // starts with.
    return builder.build()
}
