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
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateChannelOperationSerializer : HttpSerializer.NonStreaming<CreateChannelRequest> {
    override fun serialize(context: ExecutionContext, input: CreateChannelRequest): HttpRequestBuilder {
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

/**
 * Encodes a create-channel request as a JSON object whose keys are the body members of the
 * request. Each field has a descriptor that pairs a serial kind with its JSON key, and the
 * descriptors are gathered into an object descriptor. Inside serializeStruct, each member writes
 * itself against its descriptor. Nested structures, map values and list elements are handed to
 * their own document serializers. The URI-bound clusterArn is not part of the body.
 *
 * Returns the finished JSON bytes, which the HTTP serializer wraps as the request body.
 */
internal fun serializeCreateChannelOperationBody(context: ExecutionContext, input: CreateChannelRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call and live only for this call; the JsonSerialName on
    // each one is the exact key written to the JSON.
    val CHANNELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("channelName"))
    val ENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("encryptionConfiguration"))
    val ICEBERGDESTINATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("icebergDestinationConfiguration"))
    val LOGGINGINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("loggingInfo"))
    val S3DESTINATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3DestinationConfiguration"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TOPICCONFIGURATIONLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("topicConfigurationList"))
    // The object descriptor has to list every field descriptor that the struct block below refers
    // to.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELNAME_DESCRIPTOR)
        field(ENCRYPTIONCONFIGURATION_DESCRIPTOR)
        field(ICEBERGDESTINATIONCONFIGURATION_DESCRIPTOR)
        field(LOGGINGINFO_DESCRIPTOR)
        field(S3DESTINATIONCONFIGURATION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TOPICCONFIGURATIONLIST_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A member is written only when it is non-null, so missing members are left out of the
        // JSON instead of being written as null. For example, with only channelName set, the body
        // is {"channelName":"x"}.
        input.channelName?.let { field(CHANNELNAME_DESCRIPTOR, it) }
        input.encryptionConfiguration?.let { field(ENCRYPTIONCONFIGURATION_DESCRIPTOR, it) { value -> serializeEncryptionConfigurationDocument(value) } }
        input.icebergDestinationConfiguration?.let { field(ICEBERGDESTINATIONCONFIGURATION_DESCRIPTOR, it) { value -> serializeIcebergDestinationConfigurationDocument(value) } }
        input.loggingInfo?.let { field(LOGGINGINFO_DESCRIPTOR, it) { value -> serializeChannelLoggingInfoDocument(this, value) } }
        input.s3DestinationConfiguration?.let { field(S3DESTINATIONCONFIGURATION_DESCRIPTOR, it) { value -> serializeS3DestinationConfigurationDocument(this, value) } }
        // A non-null but empty map is still written, as "tags":{}. Entries appear in the map's
        // iteration order.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
        if (input.topicConfigurationList != null) {
            listField(TOPICCONFIGURATIONLIST_DESCRIPTOR) {
                // Elements are written in list order. Each one becomes a nested object through
                // serializeTopicConfigurationDocument.
                for (el0 in input.topicConfigurationList) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTopicConfigurationDocument))
                }
            }
        }
    }
    // This reads the buffer only after serializeStruct has closed the object, so the bytes hold a
    // complete JSON document.
    return serializer.toByteArray()
}
