/*
 * Builds a GroupSubscribedToTopicException from an HTTP call, filling fields from the error body
 * only when a payload is present and otherwise building from an empty builder.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.GroupSubscribedToTopicException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GroupSubscribedToTopicExceptionDeserializer : HttpDeserializer.NonStreaming<GroupSubscribedToTopicException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GroupSubscribedToTopicException {
        val builder = GroupSubscribedToTopicException.Builder()
        val response = call.response
        payload?.let { deserializeGroupSubscribedToTopicExceptionError(builder, it) }
        return builder.apply { correctErrors() }.build()
    }
}
