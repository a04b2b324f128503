/*
 * Converts the HTTP reply of a reject-client-VPC-connection call into a
 * RejectClientVpcConnectionResponse; non-success statuses go to
 * throwRejectClientVpcConnectionError.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.RejectClientVpcConnectionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RejectClientVpcConnectionOperationDeserializer : HttpDeserializer.NonStreaming<RejectClientVpcConnectionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RejectClientVpcConnectionResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwRejectClientVpcConnectionError(context, call, payload)
        // Unlike the reboot-broker deserializer, no body is read on success: the payload is
        // ignored and the response is built from an empty builder.
        val builder = RejectClientVpcConnectionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
