/*
 * Reads the provisioned part of a cluster operation into a ClusterOperationV2Provisioned using the
 * same descriptor-and-field-loop pattern as the top-level reader. operationSteps is read as an
 * array of step objects. The source and target cluster info and the VPC connection info are each
 * delegated to their own document deserializers, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.kafka.transform

import aws.sdk.kotlin.services.kafka.model.ClusterOperationStep
import aws.sdk.kotlin.services.kafka.model.ClusterOperationV2Provisioned
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeClusterOperationV2ProvisionedDocument(deserializer: Deserializer): ClusterOperationV2Provisioned {
    val builder = ClusterOperationV2Provisioned.Builder()
    val OPERATIONSTEPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operationSteps"))
    val SOURCECLUSTERINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceClusterInfo"))
    val TARGETCLUSTERINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("targetClusterInfo"))
    val VPCCONNECTIONINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcConnectionInfo"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONSTEPS_DESCRIPTOR)
        field(SOURCECLUSTERINFO_DESCRIPTOR)
        field(TARGETCLUSTERINFO_DESCRIPTOR)
        field(VPCCONNECTIONINFO_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each element is added to a fresh mutable list, and that list is assigned to
                // operationSteps only after the whole array has been consumed.
                OPERATIONSTEPS_DESCRIPTOR.index -> builder.operationSteps = deserializer.deserializeList(OPERATIONSTEPS_DESCRIPTOR) {
                    val col0 = mutableListOf<ClusterOperationStep>()
                    while (hasNextElement()) {
                        // null elements are consumed but not kept
                        val el0 = if (nextHasValue()) {
                            deserializeClusterOperationStepDocument(deserializer)
                        } else {
                            deserializeNull()
                            // continue skips the add, so an array of [step, null, step] yields a
                            // list of two steps. deserializeNull still has to run first to move
                            // past the null token.
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // Source and target use the same MutableClusterInfo deserializer, so both keys
                // produce the same type.
                SOURCECLUSTERINFO_DESCRIPTOR.index -> builder.sourceClusterInfo = deserializeMutableClusterInfoDocument(deserializer)
                TARGETCLUSTERINFO_DESCRIPTOR.index -> builder.targetClusterInfo = deserializeMutableClusterInfoDocument(deserializer)
                VPCCONNECTIONINFO_DESCRIPTOR.index -> builder.vpcConnectionInfo = deserializeVpcConnectionInfoDocument(deserializer)
                // A null index means the object is finished. Fields that never appeared stay
                // unassigned on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
