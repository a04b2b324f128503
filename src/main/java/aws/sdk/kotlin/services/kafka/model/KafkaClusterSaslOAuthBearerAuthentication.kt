/* SASL/OAUTHBEARER authentication settings of a Kafka cluster. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Each property is read once from the builder at construction, so changing the builder afterwards
 * never alters a built instance. Nothing here limits how many of clientCredentials,
 * clientCredentialsAssertion and iamJwtBearer are set: any combination builds, including none.
 */
public class KafkaClusterSaslOAuthBearerAuthentication private constructor(builder: Builder) {
    public val clientCredentials: aws.sdk.kotlin.services.kafka.model.KafkaClusterOAuthClientCredentials? = builder.clientCredentials
    public val clientCredentialsAssertion: aws.sdk.kotlin.services.kafka.model.KafkaClusterOAuthClientCredentialsAssertion? = builder.clientCredentialsAssertion
    public val iamJwtBearer: aws.sdk.kotlin.services.kafka.model.KafkaClusterOAuthIamJwtBearer? = builder.iamJwtBearer
    public val scope: kotlin.String? = builder.scope
    public val tokenEndpointAuthenticationMethod: aws.sdk.kotlin.services.kafka.model.TokenEndpointAuthenticationMethod? = builder.tokenEndpointAuthenticationMethod
    public val tokenEndpointTlsCertificateArn: kotlin.String? = builder.tokenEndpointTlsCertificateArn
    public val tokenEndpointUrl: kotlin.String? = builder.tokenEndpointUrl

    public companion object {
        /**
         * Starts from an empty builder, so any property the block leaves alone stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.KafkaClusterSaslOAuthBearerAuthentication = Builder().apply(block).build()
    }

    /**
     * Prints every property, null ones as "null", and masks none of scope, the endpoint URL or the
     * certificate ARN. Entries are joined by commas with no spaces.
     */
    override fun toString(): kotlin.String = buildString {
        append("KafkaClusterSaslOAuthBearerAuthentication(")
        append("clientCredentials=$clientCredentials,")
        append("clientCredentialsAssertion=$clientCredentialsAssertion,")
        append("iamJwtBearer=$iamJwtBearer,")
        append("scope=$scope,")
        append("tokenEndpointAuthenticationMethod=$tokenEndpointAuthenticationMethod,")
        append("tokenEndpointTlsCertificateArn=$tokenEndpointTlsCertificateArn,")
        append("tokenEndpointUrl=$tokenEndpointUrl")
        append(")")
    }

    /**
     * Folds the properties in declaration order with multiplier 31, and a null counts as 0.
     * Example: with only tokenEndpointUrl set, every earlier term is 0, so the result is just
     * tokenEndpointUrl.hashCode().
     */
    override fun hashCode(): kotlin.Int {
        var result = clientCredentials?.hashCode() ?: 0
        result = 31 * result + (clientCredentialsAssertion?.hashCode() ?: 0)
        result = 31 * result + (iamJwtBearer?.hashCode() ?: 0)
        result = 31 * result + (scope?.hashCode() ?: 0)
        result = 31 * result + (tokenEndpointAuthenticationMethod?.hashCode() ?: 0)
        result = 31 * result + (tokenEndpointTlsCertificateArn?.hashCode() ?: 0)
        result = 31 * result + (tokenEndpointUrl?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // The class check above ensures this cast succeeds.
        other as aws.sdk.kotlin.services.kafka.model.KafkaClusterSaslOAuthBearerAuthentication

        // Uses ==, so nested settings compare through their own equals, and two nulls count as
        // equal.
        if (clientCredentials != other.clientCredentials) return false
        if (clientCredentialsAssertion != other.clientCredentialsAssertion) return false
        if (iamJwtBearer != other.iamJwtBearer) return false
        if (scope != other.scope) return false
        if (tokenEndpointAuthenticationMethod != other.tokenEndpointAuthenticationMethod) return false
        if (tokenEndpointTlsCertificateArn != other.tokenEndpointTlsCertificateArn) return false
        if (tokenEndpointUrl != other.tokenEndpointUrl) return false

        return true
    }

    /**
     * Loads every current property into a fresh builder, lets the block override some, and builds
     * a new instance. Nested objects are passed by reference, not rebuilt.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.KafkaClusterSaslOAuthBearerAuthentication = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Null until set, either directly or through the block helper below; build passes null
        // through unchanged.
        public var clientCredentials: aws.sdk.kotlin.services.kafka.model.KafkaClusterOAuthClientCredentials? = null
        public var clientCredentialsAssertion: aws.sdk.kotlin.services.kafka.model.KafkaClusterOAuthClientCredentialsAssertion? = null
        public var iamJwtBearer: aws.sdk.kotlin.services.kafka.model.KafkaClusterOAuthIamJwtBearer? = null
        public var scope: kotlin.String? = null
        public var tokenEndpointAuthenticationMethod: aws.sdk.kotlin.services.kafka.model.TokenEndpointAuthenticationMethod? = null
        public var tokenEndpointTlsCertificateArn: kotlin.String? = null
        public var tokenEndpointUrl: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Used by copy; takes each property from x as is.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.KafkaClusterSaslOAuthBearerAuthentication) : this() {
            this.clientCredentials = x.clientCredentials
            this.clientCredentialsAssertion = x.clientCredentialsAssertion
            this.iamJwtBearer = x.iamJwtBearer
            this.scope = x.scope
            this.tokenEndpointAuthenticationMethod = x.tokenEndpointAuthenticationMethod
            this.tokenEndpointTlsCertificateArn = x.tokenEndpointTlsCertificateArn
            this.tokenEndpointUrl = x.tokenEndpointUrl
        }

        // The only path to the private constructor; invoke and copy both end here.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.KafkaClusterSaslOAuthBearerAuthentication = aws.sdk.kotlin.services.kafka.model.KafkaClusterSaslOAuthBearerAuthentication(this)

        // Builds a fresh KafkaClusterOAuthClientCredentials from the block and replaces any
        // earlier value. Calling it twice keeps only the second result, because nothing is merged.
        public fun clientCredentials(block: aws.sdk.kotlin.services.kafka.model.KafkaClusterOAuthClientCredentials.Builder.() -> kotlin.Unit) {
            this.clientCredentials = aws.sdk.kotlin.services.kafka.model.KafkaClusterOAuthClientCredentials.invoke(block)
        }

        // Follows the same replace-not-merge rule as clientCredentials above.
        public fun clientCredentialsAssertion(block: aws.sdk.kotlin.services.kafka.model.KafkaClusterOAuthClientCredentialsAssertion.Builder.() -> kotlin.Unit) {
            this.clientCredentialsAssertion = aws.sdk.kotlin.services.kafka.model.KafkaClusterOAuthClientCredentialsAssertion.invoke(block)
        }

        // Also replaces any earlier value. That type has no properties, so an empty block is
        // enough to mark this option as set.
        public fun iamJwtBearer(block: aws.sdk.kotlin.services.kafka.model.KafkaClusterOAuthIamJwtBearer.Builder.() -> kotlin.Unit) {
            this.iamJwtBearer = aws.sdk.kotlin.services.kafka.model.KafkaClusterOAuthIamJwtBearer.invoke(block)
        }

        // Returns this builder as is; no property is filled in or adjusted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
