/*
 * Reads one JSON object into a KafkaClusterSaslOAuthBearerAuthentication by filling a builder
 * field by field as the deserializer reports matching keys. Nested objects are handed to their own
 * deserializer functions, which read from the same deserializer. String and enum keys are read in
 * place, and keys it does not know are skipped.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.KafkaClusterSaslOAuthBearerAuthentication
import aws.sdk.kotlin.services.kafka.model.TokenEndpointAuthenticationMethod
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeKafkaClusterSaslOAuthBearerAuthenticationDocument(deserializer: Deserializer): KafkaClusterSaslOAuthBearerAuthentication {
    val builder = KafkaClusterSaslOAuthBearerAuthentication.Builder()
    // Each descriptor pairs a JSON key with the kind of value expected there, so deserializeStruct
    // can map an incoming key to a field.
    val CLIENTCREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("clientCredentials"))
    val CLIENTCREDENTIALSASSERTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("clientCredentialsAssertion"))
    val IAMJWTBEARER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iamJwtBearer"))
    val SCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scope"))
    val TOKENENDPOINTAUTHENTICATIONMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("tokenEndpointAuthenticationMethod"))
    val TOKENENDPOINTTLSCERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tokenEndpointTlsCertificateArn"))
    val TOKENENDPOINTURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tokenEndpointUrl"))
    // Each field must be registered here so its descriptor carries the index that the branches
    // below compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTCREDENTIALS_DESCRIPTOR)
        field(CLIENTCREDENTIALSASSERTION_DESCRIPTOR)
        field(IAMJWTBEARER_DESCRIPTOR)
        field(SCOPE_DESCRIPTOR)
        field(TOKENENDPOINTAUTHENTICATIONMETHOD_DESCRIPTOR)
        field(TOKENENDPOINTTLSCERTIFICATEARN_DESCRIPTOR)
        field(TOKENENDPOINTURL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null once the object has no more keys, and that is the
            // only way the loop ends.
            when (findNextFieldIndex()) {
                // Nested structures go to their own deserializer, which reads the whole sub-object
                // before control returns here.
                CLIENTCREDENTIALS_DESCRIPTOR.index -> builder.clientCredentials = deserializeKafkaClusterOAuthClientCredentialsDocument(deserializer)
                CLIENTCREDENTIALSASSERTION_DESCRIPTOR.index -> builder.clientCredentialsAssertion = deserializeKafkaClusterOAuthClientCredentialsAssertionDocument(deserializer)
                IAMJWTBEARER_DESCRIPTOR.index -> builder.iamJwtBearer = deserializeKafkaClusterOAuthIamJwtBearerDocument(deserializer)
                SCOPE_DESCRIPTOR.index -> builder.scope = deserializeString()
                // The enum arrives as a string and fromValue maps it onto
                // TokenEndpointAuthenticationMethod.
                TOKENENDPOINTAUTHENTICATIONMETHOD_DESCRIPTOR.index -> builder.tokenEndpointAuthenticationMethod = TokenEndpointAuthenticationMethod.fromValue(deserializeString())
                TOKENENDPOINTTLSCERTIFICATEARN_DESCRIPTOR.index -> builder.tokenEndpointTlsCertificateArn = deserializeString()
                TOKENENDPOINTURL_DESCRIPTOR.index -> builder.tokenEndpointUrl = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called before build(), after every key has been read.
    builder.correctErrors()
    return builder.build()
}
