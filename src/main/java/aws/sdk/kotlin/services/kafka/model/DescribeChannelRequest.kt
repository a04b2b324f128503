/* Input for describing a channel of a cluster. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input naming a channel and its cluster by ARN; both are nullable and build does not check them.
 */
public class DescribeChannelRequest private constructor(builder: Builder) {
    public val clusterArn: kotlin.String? = builder.clusterArn
    public val channelArn: kotlin.String? = builder.channelArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.DescribeChannelRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeChannelRequest(")
        append("clusterArn=$clusterArn,")
        append("channelArn=$channelArn")
        append(")")
    }

    /**
     * Gives 31 * clusterArn hash + channelArn hash, with a null field counting as 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = clusterArn?.hashCode() ?: 0
        result = 31 * result + (channelArn?.hashCode() ?: 0)
        return result
    }

    /**
     * Equal only when the object is of exactly this class and both ARNs match, treating two nulls
     * as equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.DescribeChannelRequest

        if (clusterArn != other.clusterArn) return false
        if (channelArn != other.channelArn) return false

        return true
    }

    /**
     * Keeps both ARNs unless the block reassigns them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.DescribeChannelRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Both ARNs start null; the example sets both before the request is serialized.
        public var clusterArn: kotlin.String? = null
        public var channelArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.DescribeChannelRequest) : this() {
            this.clusterArn = x.clusterArn
            // Copies the two ARNs from x.
            this.channelArn = x.channelArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.DescribeChannelRequest = aws.sdk.kotlin.services.kafka.model.DescribeChannelRequest(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
