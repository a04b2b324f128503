/*
 * Reads a KafkaClusterOAuthClientCredentialsAssertion, which has no members: skips every key.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.KafkaClusterOAuthClientCredentialsAssertion
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads a KafkaClusterOAuthClientCredentialsAssertion object. Its descriptor lists no fields, so
 * nothing from the JSON reaches the builder.
 */
internal fun deserializeKafkaClusterOAuthClientCredentialsAssertionDocument(deserializer: Deserializer): KafkaClusterOAuthClientCredentialsAssertion {
    val builder = KafkaClusterOAuthClientCredentialsAssertion.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each key is unknown to the empty descriptor, so its value is skipped until
        // findNextFieldIndex returns null at the object's end.
        while (findNextFieldIndex() != null) skipValue()
    }
    builder.correctErrors()
    return builder.build()
}
