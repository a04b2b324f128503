/*
 * Builds the UpdateStorage request as a PUT to /v1/clusters/{clusterArn}/storage, with the cluster
 * ARN label-encoded into one path segment. The body comes from serializeUpdateStorageOperationBody
 * and is sent as JSON.
 */
package aws.sdk.kotlin.services.kafka.transform

import aws.sdk.kotlin.services.kafka.model.UpdateStorageRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateStorageOperationSerializer : HttpSerialize<UpdateStorageRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateStorageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // For a clusterArn of "x", the path becomes "/v1/clusters/x/storage"; encodeLabel
            // keeps characters such as '/' in an ARN from splitting that segment.
            path = listOf("v1", "clusters", input.clusterArn.toString().encodeLabel(), "storage").joinToString(prefix = "/", separator = "/")
        }
        val payload = serializeUpdateStorageOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder in place.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
