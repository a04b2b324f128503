/*
 * Writes a PartitionSpec as a JSON object: the strategy as its string value, each source as a
 * nested object. Null members are left out.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.PartitionSpec
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Unlike the other writers here, this is an extension on Serializer, so serializeStruct and the
 * calls inside it act on the receiver.
 */
internal fun Serializer.serializePartitionSpecDocument(input: PartitionSpec) {
    val PARTITIONSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("partitionStrategy"))
    val SOURCELIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sourceList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARTITIONSTRATEGY_DESCRIPTOR)
        field(SOURCELIST_DESCRIPTOR)
    }
    serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its value string, which is the form the reader passes to
        // PartitionStrategy.fromValue.
        input.partitionStrategy?.let { field(PARTITIONSTRATEGY_DESCRIPTOR, it.value) }
        input.sourceList?.let {
            listField(SOURCELIST_DESCRIPTOR) {
                // Each source is wrapped with asSdkSerializable so that
                // serializePartitionSourceDocument writes it as a nested object, in list order.
                // Only a null list is left out; an empty list still writes an empty array.
                for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializePartitionSourceDocument))
            }
        }
    }
}
