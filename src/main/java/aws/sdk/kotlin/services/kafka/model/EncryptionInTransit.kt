/* Encryption in transit settings of a cluster. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable pair of an optional ClientBroker value and an optional flag, built only through
 * Builder.
 */
public class EncryptionInTransit private constructor(builder: Builder) {
    public val clientBroker: aws.sdk.kotlin.services.kafka.model.ClientBroker? = builder.clientBroker
    public val inCluster: kotlin.Boolean? = builder.inCluster

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.EncryptionInTransit = Builder().apply(block).build()
    }

    /**
     * Prints both values as stored, so unset fields appear as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("EncryptionInTransit(")
        append("clientBroker=$clientBroker,")
        append("inCluster=$inCluster")
        append(")")
    }

    /**
     * A Boolean hashes to 1231 for true and 1237 for false. With clientBroker null and inCluster
     * true, the result is 0*31+1231 = 1231.
     */
    override fun hashCode(): kotlin.Int {
        var result = clientBroker?.hashCode() ?: 0
        result = 31 * result + (inCluster?.hashCode() ?: 0)
        return result
    }

    /**
     * A null inCluster is unequal to both true and false, so three flag states are kept apart.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.EncryptionInTransit

        if (clientBroker != other.clientBroker) return false
        if (inCluster != other.inCluster) return false

        return true
    }

    /**
     * Copies clientBroker and inCluster into a builder, then lets block override them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.EncryptionInTransit = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientBroker: aws.sdk.kotlin.services.kafka.model.ClientBroker? = null
        // Null means the flag was not set, which differs from false.
        public var inCluster: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.EncryptionInTransit) : this() {
            this.clientBroker = x.clientBroker
            this.inCluster = x.inCluster
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.EncryptionInTransit = aws.sdk.kotlin.services.kafka.model.EncryptionInTransit(this)

        // Returns the same builder without changing or checking any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
