/*
 * Turns a DescribeChannel HTTP response into Kotlin values. On failure, throwDescribeChannelError
 * reads the restJson1 error envelope, picks a typed exception by its code, attaches response
 * metadata and throws. On success, deserializeDescribeChannelOperationBody reads the JSON object
 * one field at a time into a DescribeChannelResponse.Builder that the caller owns and builds
 * afterwards. Nested structures and list elements go to shared document deserializers, which read
 * from the same JsonDeserializer.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ChannelDestinationType
import aws.sdk.kotlin.services.kafka.model.ChannelStatus
import aws.sdk.kotlin.services.kafka.model.DescribeChannelResponse
import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.sdk.kotlin.services.kafka.model.TopicConfiguration
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The return type is Nothing because every path ends in a throw: either the parse-failure
 * KafkaException or the exception chosen from the error code.
 */
internal fun throwDescribeChannelError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Rewraps the response around the payload that was already read, so the typed deserializers
    // and the metadata below read those bytes instead of the original body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Reads the error code and message from the response headers and the JSON payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself can't be parsed, the parse exception is kept as the cause
        // and metadata is set with null error details, so no choice by error code is made.
        throw KafkaException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Each known code has its own deserializer; for example, code NotFoundException yields the
    // NotFoundExceptionDeserializer result. Any unlisted code falls back to a plain KafkaException
    // that carries only the parsed message.
    val parsedException = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> KafkaException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so typed and fallback exceptions both
    // carry the wrapped response and the parsed error details.
    setAseErrorMetadata(parsedException, wrappedResponse, errorDetails)
    throw parsedException
}

/**
 * Sets only the fields present in the payload; absent keys leave the builder's current values
 * untouched. The payload must hold a single JSON object.
 */
internal fun deserializeDescribeChannelOperationBody(builder: DescribeChannelResponse.Builder, payload: ByteArray): Unit {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor pairs a JSON key with its value kind; the index that findNextFieldIndex
    // matches against comes from registering the descriptor in OBJ_DESCRIPTOR below.
    val CHANNELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("channelArn"))

    val CHANNELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("channelName"))

    val CLUSTEROPERATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterOperationArn"))

    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))

    val DESTINATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("destinationType"))

    val ENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("encryptionConfiguration"))

    val ICEBERGDESTINATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("icebergDestinationConfiguration"))

    val LOGGINGINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("loggingInfo"))

    val S3DESTINATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3DestinationConfiguration"))

    val STATEINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("stateInfo"))

    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))

    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))

    val TOPICCONFIGURATIONLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("topicConfigurationList"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELARN_DESCRIPTOR)
        field(CHANNELNAME_DESCRIPTOR)
        field(CLUSTEROPERATIONARN_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DESTINATIONTYPE_DESCRIPTOR)
        field(ENCRYPTIONCONFIGURATION_DESCRIPTOR)
        field(ICEBERGDESTINATIONCONFIGURATION_DESCRIPTOR)
        field(LOGGINGINFO_DESCRIPTOR)
        field(S3DESTINATIONCONFIGURATION_DESCRIPTOR)
        field(STATEINFO_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TOPICCONFIGURATIONLIST_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are handled in whatever order the JSON lists them; the loop ends only when
        // findNextFieldIndex reports the end of the object.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CHANNELARN_DESCRIPTOR.index -> builder.channelArn = deserializeString()

                CHANNELNAME_DESCRIPTOR.index -> builder.channelName = deserializeString()

                CLUSTEROPERATIONARN_DESCRIPTOR.index -> builder.clusterOperationArn = deserializeString()

                // creationTime must arrive as an ISO 8601 string, not as epoch seconds.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)

                // The enum arrives as a JSON string and is mapped with fromValue.
                DESTINATIONTYPE_DESCRIPTOR.index -> builder.destinationType = deserializeString().let { ChannelDestinationType.fromValue(it) }

                // Nested objects are read by passing the same deserializer on, so parsing
                // continues from the current token.
                ENCRYPTIONCONFIGURATION_DESCRIPTOR.index -> builder.encryptionConfiguration = deserializer.deserializeEncryptionConfigurationDocument()

                ICEBERGDESTINATIONCONFIGURATION_DESCRIPTOR.index -> builder.icebergDestinationConfiguration = deserializeIcebergDestinationConfigurationDocument(deserializer)

                LOGGINGINFO_DESCRIPTOR.index -> builder.loggingInfo = deserializeChannelLoggingInfoDocument(deserializer)

                S3DESTINATIONCONFIGURATION_DESCRIPTOR.index -> builder.s3DestinationConfiguration = deserializeS3DestinationConfigurationDocument(deserializer)

                STATEINFO_DESCRIPTOR.index -> builder.stateInfo = deserializeChannelStateInfoDocument(deserializer)

                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { ChannelStatus.fromValue(it) }

                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        // A later entry with the same key overwrites an earlier one, so tags
                        // {"a":"1","a":"2"} end up as a=2. A JSON null value throws and aborts the
                        // whole parse.
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            val v0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'Tags'.") }
                            map0[k0] = v0
                        }
                        map0
                    }

                TOPICCONFIGURATIONLIST_DESCRIPTOR.index -> builder.topicConfigurationList =
                    deserializer.deserializeList(TOPICCONFIGURATIONLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<TopicConfiguration>()
                        while (hasNextElement()) {
                            // Elements keep their JSON order. A null element throws rather than
                            // being skipped, so one bad entry fails the whole response.
                            val el0 = if (nextHasValue()) { deserializeTopicConfigurationDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'TopicConfigurationList'.") }
                            col0.add(el0)
                        }
                        col0
                    }

                // A null index marks the end of the object. Any key not described above reaches
                // the else branch and its value is skipped, so unfamiliar fields are ignored
                // rather than causing a failure.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

public class DescribeChannelOperationDeserializer : HttpDeserializer.NonStreaming<DescribeChannelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeChannelResponse {
        if (!call.response.status.isSuccess()) throwDescribeChannelError(context, call, payload)
        val builder = DescribeChannelResponse.Builder()
        if (payload != null) deserializeDescribeChannelOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
