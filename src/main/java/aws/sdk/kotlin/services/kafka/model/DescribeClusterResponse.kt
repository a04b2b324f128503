/* Output describing a cluster. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable holder for one optional ClusterInfo. The constructor is private, so instances come
 * only from Builder. Each value is read from the builder once, when the object is constructed.
 */
public class DescribeClusterResponse private constructor(builder: Builder) {
    public val clusterInfo: aws.sdk.kotlin.services.kafka.model.ClusterInfo? = builder.clusterInfo

    public companion object {
        /**
         * Creates a fresh Builder, runs block on it and builds the result, so a property the block
         * never sets stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.DescribeClusterResponse = Builder().apply(block).build()
    }

    /**
     * Prints the value as stored, giving DescribeClusterResponse(clusterInfo=null) when unset.
     */
    override fun toString(): kotlin.String = buildString {
        append("DescribeClusterResponse(")
        append("clusterInfo=$clusterInfo")
        append(")")
    }

    /**
     * The hash is that of ClusterInfo itself, or 0 when clusterInfo is null.
     */
    override fun hashCode(): kotlin.Int {
        var result = clusterInfo?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.DescribeClusterResponse

        if (clusterInfo != other.clusterInfo) return false

        return true
    }

    /**
     * Starts a Builder filled from this object, applies block and builds a new instance. With the
     * default empty block the result equals this object but is a separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.DescribeClusterResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterInfo: aws.sdk.kotlin.services.kafka.model.ClusterInfo? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.DescribeClusterResponse) : this() {
            this.clusterInfo = x.clusterInfo
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.DescribeClusterResponse = aws.sdk.kotlin.services.kafka.model.DescribeClusterResponse(this)

        // The current clusterInfo is not passed to block, so calling this twice keeps only the
        // second result.
        public fun clusterInfo(block: aws.sdk.kotlin.services.kafka.model.ClusterInfo.Builder.() -> kotlin.Unit) {
            this.clusterInfo = aws.sdk.kotlin.services.kafka.model.ClusterInfo.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
