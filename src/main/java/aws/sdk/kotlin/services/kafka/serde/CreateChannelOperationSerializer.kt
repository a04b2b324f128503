/*
 * Builds the POST request that creates a channel on a cluster. The path is
 * v1/clusters/{clusterArn}/channels, the body is the JSON produced by
 * serializeCreateChannelOperationBody, and a JSON Content-Type is set when the body is not empty.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.CreateChannelRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateChannelOperationSerializer : HttpSerializer.NonStreaming<CreateChannelRequest> {
    override fun serialize(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, input: CreateChannelRequest): aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // The cluster ARN is part of the path, so a null value throws IllegalArgumentException
        // before any request data is built.
        require(input.clusterArn != null) { "clusterArn is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v1"))
            add(PercentEncoding.Path.encode("clusters"))
            // Only this segment uses label encoding because it holds a caller-supplied value,
            // while the other three segments are fixed literals.
            add(PercentEncoding.SmithyLabel.encode(input.clusterArn))
            add(PercentEncoding.Path.encode("channels"))
        }

        builder.body = HttpBody.fromBytes(serializeCreateChannelOperationBody(context, input))

        // setMissing keeps any Content-Type that is already present, so this only supplies a
        // default.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
