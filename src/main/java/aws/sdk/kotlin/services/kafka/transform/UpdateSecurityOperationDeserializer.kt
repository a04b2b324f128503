/*
 * Turns the HTTP response of an update-security call into a response object or a thrown exception.
 * On a success status, the whole body is read, and the clusterArn and clusterOperationArn keys are
 * copied into a builder. On any other status, the error path buffers the body and resolves an
 * exception type from the restJson error code. It then attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.kafka.transform

import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.sdk.kotlin.services.kafka.model.UpdateSecurityResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class UpdateSecurityOperationDeserializer : HttpDeserialize<UpdateSecurityResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateSecurityResponse {
        val response = call.response
        // throwUpdateSecurityError returns Nothing, so a failed status never reaches the builder.
        if (!response.status.isSuccess()) { throwUpdateSecurityError(context, call) }
        val builder = UpdateSecurityResponse.Builder()
        val payload = response.body.readAll()
        // With no body, both fields stay unset and the builder still runs correctErrors and build.
        if (payload != null) {
            deserializeUpdateSecurityOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwUpdateSecurityError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body can be read only once, so it is buffered here. The copied call then carries a
    // response over these bytes, which lets each exception deserializer parse the same payload
    // again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = KafkaException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // Codes are matched exactly. For example, "NotFoundException" goes to
    // NotFoundExceptionDeserializer, while an unlisted code falls back to a KafkaException
    // carrying the server's message.
    val err = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall)
        else -> KafkaException(errorDetails.message)
    }
    // Metadata is attached after the type is chosen, so matched and fallback exceptions both carry
    // it.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeUpdateSecurityOperationBody(builder: UpdateSecurityResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))
    val CLUSTEROPERATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterOperationArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERARN_DESCRIPTOR)
        field(CLUSTEROPERATIONARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the index of the next known key, or null at the end of the
        // object. skipValue consumes an unknown key's value so the loop can advance. For example,
        // {"clusterArn":"a","x":1} sets clusterArn, skips x, and then stops.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                CLUSTEROPERATIONARN_DESCRIPTOR.index -> builder.clusterOperationArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
