/*
 * Builds the UpdateConnectivity HTTP request: a PUT whose path embeds the cluster ARN, with the
 * other inputs sent as a JSON body. serialize sets the method and path first, then asks
 * serializeUpdateConnectivityOperationBody for the body bytes and sets Content-Type. The body
 * function describes the two JSON fields and writes only those that are set.
 */
package aws.sdk.kotlin.services.kafka.transform

import aws.sdk.kotlin.services.kafka.model.UpdateConnectivityRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class UpdateConnectivityOperationSerializer : HttpSerialize<UpdateConnectivityRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateConnectivityRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // encodeLabel percent-encodes the ARN as one path segment, so characters such as ':'
            // or '/' cannot split the path.
            path = "/v1/clusters/${input.clusterArn.toString().encodeLabel()}/connectivity"
        }

        val payload = serializeUpdateConnectivityOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that a caller has already placed on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateConnectivityOperationBody(context: ExecutionContext, input: UpdateConnectivityRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONNECTIVITYINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("connectivityInfo"))
    val CURRENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("currentVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTIVITYINFO_DESCRIPTOR)
        field(CURRENTVERSION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the JSON rather than written as null. For example, setting
        // only currentVersion produces an object with just that key. connectivityInfo is nested
        // through serializeConnectivityInfoDocument.
        input.connectivityInfo?.let { field(CONNECTIVITYINFO_DESCRIPTOR, it, ::serializeConnectivityInfoDocument) }
        input.currentVersion?.let { field(CURRENTVERSION_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
