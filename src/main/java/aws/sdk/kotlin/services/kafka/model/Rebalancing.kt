/* Intelligent rebalancing status of a cluster. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Wraps one optional RebalancingStatus. The value may also be an SdkUnknown that carries a string
 * outside the known constants.
 */
public class Rebalancing private constructor(builder: Builder) {
    public val status: aws.sdk.kotlin.services.kafka.model.RebalancingStatus? = builder.status

    public companion object {
        /**
         * With an empty block, status stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.Rebalancing = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Rebalancing(")
        append("status=$status")
        append(")")
    }

    /**
     * Null hashes to 0. Active and Paused are plain objects, so they use their identity hash, and
     * SdkUnknown is a data class that hashes its string.
     */
    override fun hashCode(): kotlin.Int {
        var result = status?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.Rebalancing

        // Active and Paused are singletons, so == matches them. Two SdkUnknown values match when
        // their strings are equal.
        if (status != other.status) return false

        return true
    }

    /**
     * Builder(this) carries over the current status, so copy { status = RebalancingStatus.Paused }
     * changes only that.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.Rebalancing = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var status: aws.sdk.kotlin.services.kafka.model.RebalancingStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.Rebalancing) : this() {
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.Rebalancing = aws.sdk.kotlin.services.kafka.model.Rebalancing(this)

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
