/*
 * Turns the HTTP reply of a reboot-broker call into a RebootBrokerResponse. A non-success status
 * is routed to throwRebootBrokerError; otherwise the body, if any, fills a builder that is
 * finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.RebootBrokerResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RebootBrokerOperationDeserializer : HttpDeserializer.NonStreaming<RebootBrokerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RebootBrokerResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwRebootBrokerError(context, call, payload)
        val builder = RebootBrokerResponse.Builder()
        // A null payload leaves the builder empty.
        payload?.also {
            deserializeRebootBrokerOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
