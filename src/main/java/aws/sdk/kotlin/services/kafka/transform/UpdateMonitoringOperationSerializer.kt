/*
 * Builds the JSON request body for an update-monitoring call. Field descriptors pair each JSON key
 * with its kind, and an object descriptor groups them. The struct writer then emits only the
 * request properties that are non-null. Nested logging and open-monitoring values go to their own
 * document serializers, and the finished bytes are returned to the caller.
 */
package aws.sdk.kotlin.services.kafka.transform

import aws.sdk.kotlin.services.kafka.model.UpdateMonitoringRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateMonitoringOperationBody(context: ExecutionContext, input: UpdateMonitoringRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are local and are rebuilt on every call, so nothing is shared between
    // requests.
    val CURRENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("currentVersion"))
    val ENHANCEDMONITORING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("enhancedMonitoring"))
    val LOGGINGINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("loggingInfo"))
    val OPENMONITORING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("openMonitoring"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CURRENTVERSION_DESCRIPTOR)
        field(ENHANCEDMONITORING_DESCRIPTOR)
        field(LOGGINGINFO_DESCRIPTOR)
        field(OPENMONITORING_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out instead of written as JSON null, so a request with every
        // property null produces an object with no keys.
        input.currentVersion?.let { field(CURRENTVERSION_DESCRIPTOR, it) }
        // The enum is written as its value string, not as the Kotlin constant name.
        input.enhancedMonitoring?.let { field(ENHANCEDMONITORING_DESCRIPTOR, it.value) }
        input.loggingInfo?.let { field(LOGGINGINFO_DESCRIPTOR, it, ::serializeLoggingInfoDocument) }
        input.openMonitoring?.let { field(OPENMONITORING_DESCRIPTOR, it, ::serializeOpenMonitoringInfoDocument) }
    }
    // The bytes are read only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
