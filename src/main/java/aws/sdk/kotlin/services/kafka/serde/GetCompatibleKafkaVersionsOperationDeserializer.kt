/*
 * Turns a GetCompatibleKafkaVersions HTTP response into either a thrown exception or a filled
 * response builder. The error path parses restJson1 error details from the headers and payload,
 * then picks an exception deserializer by error code and falls back to a generic KafkaException
 * for unknown codes. The body path walks the JSON object field by field and fills only
 * compatibleKafkaVersions.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.CompatibleKafkaVersion
import aws.sdk.kotlin.services.kafka.model.GetCompatibleKafkaVersionsResponse
import aws.sdk.kotlin.services.kafka.model.KafkaException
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetCompatibleKafkaVersionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the response is rebuilt around those bytes and the
    // call around that response, letting each exception deserializer and the metadata step read
    // the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        // A body whose error details cannot be parsed still becomes a KafkaException, keeping the
        // parse failure as its cause; the metadata gets null details because none were recovered.
        val e = KafkaException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Dispatch is on the parsed error code: "NotFoundException" goes to
    // NotFoundExceptionDeserializer, while any unlisted code such as "Foo" yields a plain
    // KafkaException carrying only the parsed message.
    val exception = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> KafkaException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, so both the code-specific and the generic
    // exceptions carry it.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetCompatibleKafkaVersionsOperationBody(builder: GetCompatibleKafkaVersionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val COMPATIBLEKAFKAVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("compatibleKafkaVersions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPATIBLEKAFKAVERSIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object; any field
        // not described here goes to skipValue, so extra keys in the payload do not fail parsing.
        loop@while(true) {
            when(findNextFieldIndex()) {
                COMPATIBLEKAFKAVERSIONS_DESCRIPTOR.index -> builder.compatibleKafkaVersions = deserializer.deserializeList(COMPATIBLEKAFKAVERSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<CompatibleKafkaVersion>()
                    while(hasNextElement()) {
                        // A null entry is rejected rather than dropped, so [{...}, null] throws at
                        // the second element instead of yielding a one-item list.
                        val el0 = if (nextHasValue()) {
                            deserializeCompatibleKafkaVersionDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'CompatibleKafkaVersions'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

public class GetCompatibleKafkaVersionsOperationDeserializer : HttpDeserializer.NonStreaming<GetCompatibleKafkaVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCompatibleKafkaVersionsResponse {
        if (!call.response.status.isSuccess()) throwGetCompatibleKafkaVersionsError(context, call, payload)
        val builder = GetCompatibleKafkaVersionsResponse.Builder()
        if (payload != null) deserializeGetCompatibleKafkaVersionsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
