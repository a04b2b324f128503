/* Information about a cluster. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Holds one cluster's fields as given to the builder. state is a plain String, not an enum, so any
 * text is kept as it is.
 */
public class ClusterInfo private constructor(builder: Builder) {
    public val clusterArn: kotlin.String? = builder.clusterArn
    public val clusterName: kotlin.String? = builder.clusterName
    /**
     * Nested objects are held by reference, and the builder helpers below create them from blocks.
     */
    public val currentBrokerSoftwareInfo: aws.sdk.kotlin.services.kafka.model.BrokerSoftwareInfo? = builder.currentBrokerSoftwareInfo
    public val rebalancing: aws.sdk.kotlin.services.kafka.model.Rebalancing? = builder.rebalancing
    public val state: kotlin.String? = builder.state

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.ClusterInfo = Builder().apply(block).build()
    }

    /**
     * Lists all five fields in declaration order, nulls included, and nested objects print through
     * their own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("ClusterInfo(")
        append("clusterArn=$clusterArn,")
        append("clusterName=$clusterName,")
        append("currentBrokerSoftwareInfo=$currentBrokerSoftwareInfo,")
        append("rebalancing=$rebalancing,")
        append("state=$state")
        append(")")
    }

    /**
     * Folds the fields in a fixed order with factor 31 and nulls as 0, so reordering these lines
     * changes every hash but not equals.
     */
    override fun hashCode(): kotlin.Int {
        var result = clusterArn?.hashCode() ?: 0
        result = 31 * result + (clusterName?.hashCode() ?: 0)
        result = 31 * result + (currentBrokerSoftwareInfo?.hashCode() ?: 0)
        result = 31 * result + (rebalancing?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    /**
     * Field-by-field comparison that delegates to each nested type's equals, so two clusters match
     * only if their nested objects compare equal too.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.ClusterInfo

        if (clusterArn != other.clusterArn) return false
        if (clusterName != other.clusterName) return false
        if (currentBrokerSoftwareInfo != other.currentBrokerSoftwareInfo) return false
        if (rebalancing != other.rebalancing) return false
        if (state != other.state) return false

        return true
    }

    /**
     * Builder(this) copies the nested objects by reference, so the copy shares them unless the
     * block replaces them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.ClusterInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterArn: kotlin.String? = null
        public var clusterName: kotlin.String? = null
        public var currentBrokerSoftwareInfo: aws.sdk.kotlin.services.kafka.model.BrokerSoftwareInfo? = null
        public var rebalancing: aws.sdk.kotlin.services.kafka.model.Rebalancing? = null
        public var state: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.ClusterInfo) : this() {
            // Each field is copied from x as it stands, so nested objects are shared, not rebuilt.
            this.clusterArn = x.clusterArn
            this.clusterName = x.clusterName
            this.currentBrokerSoftwareInfo = x.currentBrokerSoftwareInfo
            this.rebalancing = x.rebalancing
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.ClusterInfo = aws.sdk.kotlin.services.kafka.model.ClusterInfo(this)

        // Builds a new BrokerSoftwareInfo from the block alone and replaces the current one;
        // values already set are not merged in.
        public fun currentBrokerSoftwareInfo(block: aws.sdk.kotlin.services.kafka.model.BrokerSoftwareInfo.Builder.() -> kotlin.Unit) {
            this.currentBrokerSoftwareInfo = aws.sdk.kotlin.services.kafka.model.BrokerSoftwareInfo.invoke(block)
        }

        // Same replacement rule as currentBrokerSoftwareInfo: the block starts from an empty
        // Rebalancing builder.
        public fun rebalancing(block: aws.sdk.kotlin.services.kafka.model.Rebalancing.Builder.() -> kotlin.Unit) {
            this.rebalancing = aws.sdk.kotlin.services.kafka.model.Rebalancing.invoke(block)
        }

        // Returns the builder with nothing changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
