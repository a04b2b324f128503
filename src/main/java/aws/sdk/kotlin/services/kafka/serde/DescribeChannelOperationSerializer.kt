/*
 * Builds the GET request for describing a channel. It first requires both ARNs, then lays out the
 * path v1/clusters/{clusterArn}/channels/{channelArn}. No body, query or headers are set here; the
 * returned builder is left for the caller to complete.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.DescribeChannelRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class DescribeChannelOperationSerializer : HttpSerializer.NonStreaming<DescribeChannelRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Both checks run before any path segment is added, so a null ARN fails with
        // IllegalArgumentException instead of producing a partial path.
        require(input.clusterArn != null) { "clusterArn is bound to the URI and must not be null" }
        require(input.channelArn != null) { "channelArn is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v1"))
            add(PercentEncoding.Path.encode("clusters"))
            // The ARN values use label encoding, unlike the fixed literals, which use path
            // encoding.
            add(PercentEncoding.SmithyLabel.encode(input.clusterArn))
            add(PercentEncoding.Path.encode("channels"))
            add(PercentEncoding.SmithyLabel.encode(input.channelArn))
        }
        return builder
    }
}
