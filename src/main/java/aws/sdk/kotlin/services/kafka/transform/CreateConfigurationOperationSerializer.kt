/*
 * Builds the HTTP request for CreateConfiguration: a POST to /v1/configurations whose body is the
 * JSON produced by serializeCreateConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.kafka.transform

import aws.sdk.kotlin.services.kafka.model.CreateConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateConfigurationOperationSerializer : HttpSerialize<CreateConfigurationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path = "/v1/configurations"
        }
        val payload = serializeCreateConfigurationOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing leaves any Content-Type already present on the builder untouched, and the
        // header is added only when a non-empty body was set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
