/*
 * Turns the HTTP response of the Kafka CreateConfiguration call into either a thrown typed
 * exception or a filled CreateConfigurationResponse builder. The error path reads the body once,
 * reattaches the bytes to the response, and dispatches on the restJson1 error code to a per-code
 * exception deserializer. The success path walks the JSON object field by field into the builder.
 * Which of the two functions runs is decided outside them.
 */
package aws.sdk.kotlin.services.kafka.transform

import aws.sdk.kotlin.services.kafka.model.ConfigurationState
import aws.sdk.kotlin.services.kafka.model.CreateConfigurationResponse
import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal suspend fun throwCreateConfigurationError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is drained here; the copied payloadCall built from these bytes is what the per-code
    // deserializers read, not the original call.
    val body = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(body)
    val payloadCall = call.copy(response = wrappedResponse)
    // If the headers and body cannot be parsed as a restJson1 error, a generic KafkaException is
    // thrown with the parse failure as its cause and null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, body)
    } catch (ex: Exception) {
        throw KafkaException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // For example, code "ConflictException" selects ConflictExceptionDeserializer, while an
    // unlisted or absent code reaches the else branch with only the parsed message.
    val err = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, payloadCall)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, payloadCall)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, payloadCall)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, payloadCall)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, payloadCall)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, payloadCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, payloadCall)
        // Unknown or missing error code: fall back to the generic service exception
        else -> KafkaException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the fallback; the Nothing
    // return type means this function only ever exits by throwing.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeCreateConfigurationOperationBody(builder: CreateConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val LATESTREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("latestRevision"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    // The order of the fields here fixes the descriptor indexes that the when branches below
    // compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(LATESTREVISION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index marks the end of the object and stops the loop; keys not described
            // above are skipped so extra fields do not fail parsing.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // creationTime arrives as an ISO-8601 string and is parsed into an Instant.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = Instant.fromIso8601(deserializeString())
                // The nested revision object is handed to its own struct helper using the same
                // deserializer, which continues from the current position.
                LATESTREVISION_DESCRIPTOR.index -> builder.latestRevision = deserializeConfigurationRevisionDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STATE_DESCRIPTOR.index -> builder.state = ConfigurationState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
