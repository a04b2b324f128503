/*
 * Pairs an optional partition strategy with an optional list of PartitionSource entries, and
 * neither can change once built. The companion invoke builds from scratch, while copy starts from
 * an existing value's fields. Both end in Builder.build, which passes the builder to the private
 * constructor that reads its two properties. Equality and hashing use both fields, and the list is
 * compared element by element through List equality.
 */
package aws.sdk.kotlin.services.kafka.model

public class PartitionSpec private constructor(builder: Builder) {
    public val partitionStrategy: PartitionStrategy? = builder.partitionStrategy

    public val sourceList: List<aws.sdk.kotlin.services.kafka.model.PartitionSource>? = builder.sourceList

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.PartitionSpec = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PartitionSpec(")
        append("partitionStrategy=$partitionStrategy,")
        append("sourceList=$sourceList")
        append(")")
    }

    override fun hashCode(): Int {
        var result = partitionStrategy?.hashCode() ?: 0
        // A null strategy contributes 0. For example, a null strategy and a list hashing to 7 give
        // 31*0+7 = 7, and both fields null give 0.
        result = 31 * result + (sourceList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PartitionSpec

        if (partitionStrategy != other.partitionStrategy) return false
        if (sourceList != other.sourceList) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.PartitionSpec = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var partitionStrategy: PartitionStrategy? = null

        public var sourceList: List<aws.sdk.kotlin.services.kafka.model.PartitionSource>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.PartitionSpec) : this() {
            this.partitionStrategy = x.partitionStrategy
            // Only the list reference is carried over, so the copy shares the same list instance
            // as the original.
            this.sourceList = x.sourceList
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.PartitionSpec = aws.sdk.kotlin.services.kafka.model.PartitionSpec(this)

        internal fun correctErrors(): Builder = apply {

        }
    }
}
