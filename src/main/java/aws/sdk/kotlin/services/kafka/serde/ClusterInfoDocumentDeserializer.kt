/*
 * Reads a ClusterInfo JSON object; unknown keys are skipped.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ClusterInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a ClusterInfo object. Three of its keys are scalar strings; the other two hold nested
 * objects that are handed to their own readers.
 */
internal fun deserializeClusterInfoDocument(deserializer: Deserializer): ClusterInfo {
    val builder = ClusterInfo.Builder()
    val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))
    val CLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterName"))
    // The two Struct descriptors mark keys whose values are whole JSON objects rather than
    // scalars.
    val CURRENTBROKERSOFTWAREINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("currentBrokerSoftwareInfo"))
    val REBALANCING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rebalancing"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("state"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERARN_DESCRIPTOR)
        field(CLUSTERNAME_DESCRIPTOR)
        field(CURRENTBROKERSOFTWAREINFO_DESCRIPTOR)
        field(REBALANCING_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                CLUSTERNAME_DESCRIPTOR.index -> builder.clusterName = deserializeString()
                // The nested readers receive the same deserializer, so each one consumes its
                // nested object in place. When it returns, this loop resumes at the key that
                // follows that object.
                CURRENTBROKERSOFTWAREINFO_DESCRIPTOR.index -> builder.currentBrokerSoftwareInfo = deserializeBrokerSoftwareInfoDocument(deserializer)
                REBALANCING_DESCRIPTOR.index -> builder.rebalancing = deserializeRebalancingDocument(deserializer)
                // state is stored as the raw string from the JSON; no enum conversion is made at
                // this point.
                STATE_DESCRIPTOR.index -> builder.state = deserializeString()
                // Reaching null means the outer object is finished. Unknown keys, including ones
                // with nested objects or arrays, are skipped by the else branch.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the builder after all five keys are handled or skipped.
    builder.correctErrors()
    return builder.build()
}
