/*
 * Reads one JSON object describing a cluster operation into a ClusterOperationV2Summary. Seven
 * field descriptors, one per known key, are gathered into an object descriptor. The struct loop
 * matches each incoming key to a descriptor index, converts the value and stores it on the
 * builder. Keys with no descriptor are skipped, so extra keys in the input do not stop parsing.
 * The builder is built only after the loop sees no key left.
 */
package aws.sdk.kotlin.services.kafka.transform

import aws.sdk.kotlin.services.kafka.model.ClusterOperationV2Summary
import aws.sdk.kotlin.services.kafka.model.ClusterType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeClusterOperationV2SummaryDocument(deserializer: Deserializer): ClusterOperationV2Summary {
    val builder = ClusterOperationV2Summary.Builder()

    val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))
    val CLUSTERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("clusterType"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val OPERATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationArn"))
    val OPERATIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationState"))
    val OPERATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationType"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(CLUSTERARN_DESCRIPTOR)
        field(CLUSTERTYPE_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(OPERATIONARN_DESCRIPTOR)
        field(OPERATIONSTATE_DESCRIPTOR)
        field(OPERATIONTYPE_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                // clusterType arrives as a plain string and is turned into the ClusterType enum
                // through fromValue.
                CLUSTERTYPE_DESCRIPTOR.index -> builder.clusterType = deserializeString().let { value -> ClusterType.fromValue(value) }
                // Both timestamps are read as strings and parsed as ISO 8601 text, so endTime and
                // startTime must hold text in that format.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeString().let { value -> Instant.fromIso8601(value) }
                OPERATIONARN_DESCRIPTOR.index -> builder.operationArn = deserializeString()
                OPERATIONSTATE_DESCRIPTOR.index -> builder.operationState = deserializeString()
                OPERATIONTYPE_DESCRIPTOR.index -> builder.operationType = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeString().let { value -> Instant.fromIso8601(value) }
                // Reached once findNextFieldIndex reports no further key, ending the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys missing from the input are never assigned here, so the builder keeps whatever it held
    // at creation for them.
    return builder.build()
}
