/*
 * Builds a GroupSubscribedToTopicException from an HTTP call, filling fields from the error body
 * only when a payload is present and otherwise building from an empty builder.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.GroupSubscribedToTopicException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GroupSubscribedToTopicExceptionDeserializer : HttpDeserializer.NonStreaming<GroupSubscribedToTopicException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GroupSubscribedToTopicException {
        val builder = GroupSubscribedToTopicException.Builder()
        payload?.let { deserializeGroupSubscribedToTopicExceptionError(builder, it) }
        return builder.apply { correctErrors() }.build()
    }
}

internal fun deserializeGroupSubscribedToTopicExceptionError(builder: GroupSubscribedToTopicException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
