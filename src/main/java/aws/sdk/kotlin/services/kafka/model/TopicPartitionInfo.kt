/* Details of one topic partition. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes one partition: the isr and replicas lists of Ints, plus the single leader and
 * partition numbers; all four may be null.
 */
public class TopicPartitionInfo private constructor(builder: Builder) {
    /**
     * The list reference is taken from the builder as is; no copy of the list is made here.
     */
    public val isr: kotlin.collections.List<kotlin.Int>? = builder.isr
    public val leader: kotlin.Int? = builder.leader
    public val partition: kotlin.Int? = builder.partition
    public val replicas: kotlin.collections.List<kotlin.Int>? = builder.replicas

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.TopicPartitionInfo = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TopicPartitionInfo(")
        append("isr=$isr,")
        append("leader=$leader,")
        append("partition=$partition,")
        append("replicas=$replicas")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // List hashes depend on element order, so [1, 2] and [2, 1] give different totals; a null
        // list counts as 0, unlike an empty list.
        var result = isr?.hashCode() ?: 0
        result = 31 * result + (leader?.hashCode() ?: 0)
        result = 31 * result + (partition?.hashCode() ?: 0)
        result = 31 * result + (replicas?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.TopicPartitionInfo

        // List equality is element by element in order, so replicas listed in a different order
        // make two otherwise identical objects unequal.
        if (isr != other.isr) return false
        if (leader != other.leader) return false
        if (partition != other.partition) return false
        if (replicas != other.replicas) return false

        return true
    }

    /**
     * The copy holds the same list references as this instance unless the block assigns new lists.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.TopicPartitionInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var isr: kotlin.collections.List<kotlin.Int>? = null
        public var leader: kotlin.Int? = null
        public var partition: kotlin.Int? = null
        public var replicas: kotlin.collections.List<kotlin.Int>? = null

        @PublishedApi
        internal constructor()

        // Carries the existing list references over to the builder, so copy reuses the same lists.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.TopicPartitionInfo) : this() {
            this.isr = x.isr
            this.leader = x.leader
            this.partition = x.partition
            this.replicas = x.replicas
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.TopicPartitionInfo = aws.sdk.kotlin.services.kafka.model.TopicPartitionInfo(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
