/*
 * Turns a DescribeCluster HTTP response into a DescribeClusterResponse, and sends non-success
 * statuses to throwDescribeClusterError.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.DescribeClusterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeClusterOperationDeserializer : HttpDeserializer.NonStreaming<DescribeClusterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeClusterResponse {
        // The status check runs before any builder is created, so error bodies are never parsed as
        // a successful response.
        if (!call.response.status.isSuccess()) throwDescribeClusterError(context, call, payload)
        val builder = DescribeClusterResponse.Builder()
        // A null payload skips body parsing, which leaves every field at its builder default
        // before correctErrors and build run.
        if (payload != null) deserializeDescribeClusterOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
