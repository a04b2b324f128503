/*
 * Turns a DescribeConfiguration HTTP response into either a thrown KafkaException or filled fields
 * on a DescribeConfigurationResponse builder. On the error path, the whole body is read once, the
 * restJson1 error code is parsed from headers and payload, and the code selects a per-code
 * exception deserializer before metadata is attached and the error thrown. On the success path,
 * the JSON object is walked key by key against a set of field descriptors, each matched value is
 * converted and assigned to the builder, and unmatched keys are skipped.
 */
package aws.sdk.kotlin.services.kafka.transform

import aws.sdk.kotlin.services.kafka.model.ConfigurationState
import aws.sdk.kotlin.services.kafka.model.DescribeConfigurationResponse
import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal suspend fun throwDescribeConfigurationError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read into a byte array so the same bytes can feed both the error-code parsing
    // and, through wrappedResponse, the chosen exception deserializer.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If even the error envelope cannot be parsed, a generic KafkaException wraps the cause
        // and gets metadata from the raw response with no parsed error details.
        throw KafkaException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // Any code not listed, including a missing one, falls to the else branch and becomes a plain
    // KafkaException carrying only the parsed message.
    val err: KafkaException = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedResponse)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedResponse)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> KafkaException(errorDetails.message)
    }

    // Metadata is applied after the branch is chosen, so every outcome, the fallback included,
    // carries the same response and error details.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeDescribeConfigurationOperationBody(builder: DescribeConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // findNextFieldIndex matches incoming JSON keys against these serial names, and the match
    // decides which branch of the loop below handles the value.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val KAFKAVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("kafkaVersions"))

    val LATESTREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("latestRevision"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(KAFKAVERSIONS_DESCRIPTOR)
        field(LATESTREVISION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }
    // The loop ends only when findNextFieldIndex returns null at the end of the object; keys
    // matching no descriptor go to skipValue, so extra fields do not stop parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The timestamp arrives as an ISO-8601 string and is converted to an Instant.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = Instant.fromIso8601(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                KAFKAVERSIONS_DESCRIPTOR.index -> builder.kafkaVersions = deserializer.deserializeList(KAFKAVERSIONS_DESCRIPTOR) {
                    val col0: MutableList<String> = mutableListOf()
                    // For example, ["a", null, "b"] yields the two-element list ["a", "b"].
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            // null elements are consumed but not added
                            deserializeNull()
                        }
                    }
                    col0
                }
                // The nested revision object is read by a separate function on the same
                // deserializer, which consumes the whole nested value before this loop asks for
                // the next key.
                LATESTREVISION_DESCRIPTOR.index -> builder.latestRevision = deserializeConfigurationRevisionDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The enum is read as its string form and mapped through
                // ConfigurationState.fromValue.
                STATE_DESCRIPTOR.index -> builder.state = ConfigurationState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
