/*
 * Writes an S3DestinationUpdate as a JSON object whose only possible member is
 * dataFreshnessInSeconds.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.S3DestinationUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeS3DestinationUpdateDocument(serializer: Serializer, input: S3DestinationUpdate) {
    val DATAFRESHNESSINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("dataFreshnessInSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAFRESHNESSINSECONDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When dataFreshnessInSeconds is null nothing is written inside the struct, so the result
        // is an empty object {}. With 300 the result is {"dataFreshnessInSeconds":300}.
        input.dataFreshnessInSeconds?.let { field(DATAFRESHNESSINSECONDS_DESCRIPTOR, it) }
    }
}
