/*
 * TokenEndpointAuthenticationMethod values; no known value is listed, so every string is kept in SdkUnknown.
 */
package aws.sdk.kotlin.services.kafka.model

public sealed class TokenEndpointAuthenticationMethod {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : TokenEndpointAuthenticationMethod() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.kafka.model.TokenEndpointAuthenticationMethod = SdkUnknown(value)

        public fun values(): List<aws.sdk.kotlin.services.kafka.model.TokenEndpointAuthenticationMethod> = emptyList()
    }
}
