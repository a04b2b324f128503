/*
 * Reads one broker node object from a structured deserializer into a BrokerNodeInfo. Field
 * descriptors are created on each call and registered into an object descriptor. deserializeStruct
 * then walks the object's keys, and each index returned by findNextFieldIndex picks the typed read
 * that fills the builder. The nested software info goes to deserializeBrokerSoftwareInfoDocument,
 * and endpoints are read as a string list. Keys missing from the input leave that builder property
 * unassigned.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.BrokerNodeInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeBrokerNodeInfoDocument(deserializer: Deserializer): BrokerNodeInfo {
    val builder = BrokerNodeInfo.Builder()
    val ATTACHEDENIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("attachedENIId"))
    val BROKERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("brokerId"))
    val CLIENTSUBNET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientSubnet"))
    val CLIENTVPCIPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientVpcIpAddress"))
    val CURRENTBROKERSOFTWAREINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("currentBrokerSoftwareInfo"))
    val ENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("endpoints"))
    // A descriptor must be registered here for findNextFieldIndex to report its index, so a
    // descriptor added above but not here would never match in the loop below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTACHEDENIID_DESCRIPTOR)
        field(BROKERID_DESCRIPTOR)
        field(CLIENTSUBNET_DESCRIPTOR)
        field(CLIENTVPCIPADDRESS_DESCRIPTOR)
        field(CURRENTBROKERSOFTWAREINFO_DESCRIPTOR)
        field(ENDPOINTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            // A null result marks the end of the object and exits the labeled loop. An index with
            // no matching branch goes to else, where skipValue consumes that value so the next key
            // can be read.
            when (findNextFieldIndex()) {
                ATTACHEDENIID_DESCRIPTOR.index -> builder.attachedEniId = deserializeString()
                BROKERID_DESCRIPTOR.index -> builder.brokerId = deserializeDouble()
                CLIENTSUBNET_DESCRIPTOR.index -> builder.clientSubnet = deserializeString()
                CLIENTVPCIPADDRESS_DESCRIPTOR.index -> builder.clientVpcIpAddress = deserializeString()
                // The outer deserializer is passed on, so the nested object is read from the same
                // input stream.
                CURRENTBROKERSOFTWAREINFO_DESCRIPTOR.index -> builder.currentBrokerSoftwareInfo = deserializeBrokerSoftwareInfoDocument(deserializer)
                ENDPOINTS_DESCRIPTOR.index -> builder.endpoints = deserializer.deserializeList(ENDPOINTS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
