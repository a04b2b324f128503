/*
 * Turns an error response into a TopicExistsException, filling its builder from the payload bytes
 * when there are any.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.TopicExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TopicExistsExceptionDeserializer : HttpDeserializer.NonStreaming<TopicExistsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TopicExistsException {
        val response = call.response
        val builder = TopicExistsException.Builder()
        // With no payload the builder stays empty, and an exception is still returned after
        // correctErrors and build.
        payload?.also { deserializeTopicExistsExceptionError(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
