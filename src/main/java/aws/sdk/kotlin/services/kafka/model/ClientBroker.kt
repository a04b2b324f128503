/*
 * Client-broker encryption setting: known constants plus SdkUnknown, which keeps any other string.
 */
package aws.sdk.kotlin.services.kafka.model

/**
 * Three known constants plus SdkUnknown; value is the wire string and toString is the Kotlin name.
 */
public sealed class ClientBroker {
    public abstract val value: kotlin.String

    public object Tls : ClientBroker() {
        override val value: kotlin.String = "TLS"
        override fun toString(): kotlin.String = "Tls"
    }
    public object TlsPlaintext : ClientBroker() {
        override val value: kotlin.String = "TLS_PLAINTEXT"
        override fun toString(): kotlin.String = "TlsPlaintext"
    }
    public object Plaintext : ClientBroker() {
        override val value: kotlin.String = "PLAINTEXT"
        override fun toString(): kotlin.String = "Plaintext"
    }
    public data class SdkUnknown(override val value: kotlin.String) : ClientBroker() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match: "TLS" gives Tls, while "tls" gives SdkUnknown("tls"), whose
         * value still gives back the string it was made from.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.kafka.model.ClientBroker = when (value) {
            "TLS" -> Tls
            "TLS_PLAINTEXT" -> TlsPlaintext
            "PLAINTEXT" -> Plaintext
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the three known constants and never SdkUnknown.
         */
        public fun values(): List<aws.sdk.kotlin.services.kafka.model.ClientBroker> = values

        /**
         * The list is built on the first values() call and reused after that.
         */
        private val values: List<aws.sdk.kotlin.services.kafka.model.ClientBroker> by lazy { listOf(Tls, TlsPlaintext, Plaintext) }
    }
}
