/* Firehose destination settings for a channel. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable pair of an optional delivery stream string and an optional enabled flag, built only
 * through Builder.
 */
public class Firehose private constructor(builder: Builder) {
    public val deliveryStream: kotlin.String? = builder.deliveryStream
    public val enabled: kotlin.Boolean? = builder.enabled

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.Firehose = Builder().apply(block).build()
    }

    /**
     * Prints both values as stored, for example Firehose(deliveryStream=null,enabled=true).
     */
    override fun toString(): kotlin.String = buildString {
        append("Firehose(")
        append("deliveryStream=$deliveryStream,")
        append("enabled=$enabled")
        append(")")
    }

    /**
     * Folds deliveryStream then enabled with multiplier 31. With the stream null and enabled
     * false, the hash is 0*31+1237 = 1237.
     */
    override fun hashCode(): kotlin.Int {
        var result = deliveryStream?.hashCode() ?: 0
        result = 31 * result + (enabled?.hashCode() ?: 0)
        return result
    }

    /**
     * Any other class or null is unequal. Otherwise both the stream name and the flag must match,
     * with null matching only null.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.Firehose

        if (deliveryStream != other.deliveryStream) return false
        if (enabled != other.enabled) return false

        return true
    }

    /**
     * Unchanged fields keep this object's values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.Firehose = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var deliveryStream: kotlin.String? = null
        // Null leaves the flag unset, distinct from false.
        public var enabled: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.Firehose) : this() {
            this.deliveryStream = x.deliveryStream
            this.enabled = x.enabled
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.Firehose = aws.sdk.kotlin.services.kafka.model.Firehose(this)

        // Returns this builder as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
