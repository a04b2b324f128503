/*
 * Reads the serverless part of a cluster operation into a ClusterOperationV2Serverless. Its only
 * field is vpcConnectionInfo, read by the same field loop used for the provisioned part.
 */
package aws.sdk.kotlin.services.kafka.transform

import aws.sdk.kotlin.services.kafka.model.ClusterOperationV2Serverless
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeClusterOperationV2ServerlessDocument(deserializer: Deserializer): ClusterOperationV2Serverless {
    val builder = ClusterOperationV2Serverless.Builder()
    val VPCCONNECTIONINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcConnectionInfo"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VPCCONNECTIONINFO_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The serverless variant uses its own VPC connection reader, unlike the
                // provisioned reader, which calls deserializeVpcConnectionInfoDocument.
                VPCCONNECTIONINFO_DESCRIPTOR.index -> builder.vpcConnectionInfo = deserializeVpcConnectionInfoServerlessDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // If the key is missing or the JSON object is empty, vpcConnectionInfo is never assigned
    // before build.
    return builder.build()
}
