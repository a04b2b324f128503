/*
 * Builds the GET request for DescribeConfiguration by placing the configuration ARN as the last
 * segment of the /v1/configurations path; no body or headers are set.
 */
package aws.sdk.kotlin.services.kafka.transform

import aws.sdk.kotlin.services.kafka.model.DescribeConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeConfigurationOperationSerializer : HttpSerialize<DescribeConfigurationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // encodeLabel escapes the ARN so characters such as '/' stay inside this one segment.
            val pathSegments = listOf("v1", "configurations", "${input.arn}".encodeLabel())
            // For example, segments v1, configurations and abc join to /v1/configurations/abc.
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }
        return builder
    }
}
