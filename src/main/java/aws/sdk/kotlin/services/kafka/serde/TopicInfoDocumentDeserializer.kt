/*
 * Reads a TopicInfo struct by matching each incoming field against a table of descriptors and
 * storing the value on a builder. Field order in the input does not matter, and unknown fields are
 * skipped. The builder is built only after the whole struct has been consumed.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.TopicInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTopicInfoDocument(deserializer: Deserializer): TopicInfo {
    val builder = TopicInfo.Builder()
    // These descriptors are rebuilt on every call. Each pairs a serial kind with its JSON key, and
    // the index it carries is what the results of findNextFieldIndex are compared with below.
    val OUTOFSYNCREPLICACOUNT_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("outOfSyncReplicaCount"))
    val PARTITIONCOUNT_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("partitionCount"))
    val REPLICATIONFACTOR_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("replicationFactor"))
    val TOPICARN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("topicArn"))
    val TOPICNAME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("topicName"))
    val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
        field(OUTOFSYNCREPLICACOUNT_DESCRIPTOR)
        field(PARTITIONCOUNT_DESCRIPTOR)
        field(REPLICATIONFACTOR_DESCRIPTOR)
        field(TOPICARN_DESCRIPTOR)
        field(TOPICNAME_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the struct has no more fields and ends the loop. A key matching
            // no descriptor falls to skipValue, so reading continues past it. A key seen twice
            // overwrites the earlier value.
            when (findNextFieldIndex()) {
                OUTOFSYNCREPLICACOUNT_DESCRIPTOR.index -> builder.outOfSyncReplicaCount = deserializeInt()
                PARTITIONCOUNT_DESCRIPTOR.index -> builder.partitionCount = deserializeInt()
                REPLICATIONFACTOR_DESCRIPTOR.index -> builder.replicationFactor = deserializeInt()
                TOPICARN_DESCRIPTOR.index -> builder.topicArn = deserializeString()
                TOPICNAME_DESCRIPTOR.index -> builder.topicName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
    // Any field absent from the input leaves its builder property unset when build runs.
    builder.correctErrors()
    return builder.build()
}
