/*
 * Writes a PartitionSource as a JSON object, leaving out null members.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.PartitionSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a PartitionSource as a JSON object. The PartitionSpec writer also uses this function,
 * through asSdkSerializable, for each list element.
 */
internal fun serializePartitionSourceDocument(serializer: Serializer, input: PartitionSource) {
    val SOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // sourceName is written only when it is non-null. A PartitionSource with a null sourceName
        // becomes an empty object {}.
        input.sourceName?.let { field(SOURCENAME_DESCRIPTOR, it) }
    }
}
