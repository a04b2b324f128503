/*
 * Turns an UpdateClusterKafkaVersionRequest into the JSON bytes of its request body. Three field
 * descriptors name the JSON keys, one object descriptor registers them, and only the request
 * members that are set get written.
 */
package aws.sdk.kotlin.services.kafka.transform

import aws.sdk.kotlin.services.kafka.model.UpdateClusterKafkaVersionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateClusterKafkaVersionOperationBody(context: ExecutionContext, input: UpdateClusterKafkaVersionRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONFIGURATIONINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configurationInfo"))
    val CURRENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("currentVersion"))
    val TARGETKAFKAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetKafkaVersion"))
    // Registering gives the descriptors indices 0, 1 and 2, in this order; each call builds fresh
    // descriptors.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONINFO_DESCRIPTOR)
        field(CURRENTVERSION_DESCRIPTOR)
        field(TARGETKAFKAVERSION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is skipped, so its key is left out rather than written as null;
        // configurationInfo is written as a nested object through
        // serializeConfigurationInfoDocument.
        input.configurationInfo?.let { field(CONFIGURATIONINFO_DESCRIPTOR, it, ::serializeConfigurationInfoDocument) }
        input.currentVersion?.let { field(CURRENTVERSION_DESCRIPTOR, it) }
        input.targetKafkaVersion?.let { field(TARGETKAFKAVERSION_DESCRIPTOR, it) }
    }
    // This runs after serializeStruct has called endStruct, so the object is already closed.
    return serializer.toByteArray()
}
