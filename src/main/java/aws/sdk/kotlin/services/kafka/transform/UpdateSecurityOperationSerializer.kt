/*
 * Turns an UpdateSecurityRequest into a PATCH request builder: the cluster ARN becomes a path
 * label, and the rest of the request is serialized into a JSON byte body.
 */
package aws.sdk.kotlin.services.kafka.transform

import aws.sdk.kotlin.services.kafka.model.UpdateSecurityRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateSecurityOperationSerializer : HttpSerialize<UpdateSecurityRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateSecurityRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH

        builder.url {
            val pathSegments = listOf(
                "v1",
                "clusters",
                input.clusterArn.toString().encodeLabel(),
                "security",
            )
            // The prefix supplies the leading slash; an ARN "abc" yields
            // "/v1/clusters/abc/security".
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }

        val payload = serializeUpdateSecurityOperationBody(context, input)
        // The serialized bytes are sent as a fixed-length byte array body.
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder in place and only adds the
            // JSON default.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
