/*
 * Turns the HTTP response of the DescribeVpcConnection operation into a
 * DescribeVpcConnectionResponse, passing non-success statuses to throwDescribeVpcConnectionError
 * and otherwise filling a builder from the body.
 */
package aws.sdk.kotlin.services.kafka.transform

import aws.sdk.kotlin.services.kafka.model.DescribeVpcConnectionResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeVpcConnectionOperationDeserializer : HttpDeserialize<DescribeVpcConnectionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeVpcConnectionResponse {
        if (!response.status.isSuccess()) throwDescribeVpcConnectionError(context, response)

        val builder = DescribeVpcConnectionResponse.Builder()

        // When readAll yields null, body parsing is skipped and build() runs on the untouched
        // builder.
        response.body.readAll()?.let { payload ->
            deserializeDescribeVpcConnectionOperationBody(builder, payload)
        }

        return builder.build()
    }
}
