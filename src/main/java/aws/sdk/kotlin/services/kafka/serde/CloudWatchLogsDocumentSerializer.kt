/*
 * Writes a CloudWatchLogs as a JSON object, leaving out null members.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.CloudWatchLogs
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Emits a CloudWatchLogs as a JSON object with the keys enabled and logGroup, written in that
 * order.
 */
internal fun serializeCloudWatchLogsDocument(serializer: Serializer, input: CloudWatchLogs) {
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val LOGGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
        field(LOGGROUP_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only a null enabled is left out. A value of false is still written, so a logs target
        // with enabled = false and no logGroup becomes an object containing just enabled: false.
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        input.logGroup?.let { field(LOGGROUP_DESCRIPTOR, it) }
    }
}
