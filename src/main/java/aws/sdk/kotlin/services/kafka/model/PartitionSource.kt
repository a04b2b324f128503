/*
 * Holds an immutable, optional source name that is built through a DSL. The companion invoke runs
 * the caller's block on a fresh Builder and then builds. The copy function first fills a Builder
 * from an existing instance, so its block only overrides what it sets. Equality, hashing and the
 * text form all depend on sourceName alone.
 */
package aws.sdk.kotlin.services.kafka.model

public class PartitionSource private constructor(builder: Builder) {
    public val sourceName: String? = builder.sourceName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.PartitionSource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PartitionSource(")
        append("sourceName=$sourceName")
        append(")")
    }

    override fun hashCode(): Int {
        // A null source name hashes to 0, so two instances with no name both hash to 0 and compare
        // equal.
        var result = sourceName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PartitionSource

        if (sourceName != other.sourceName) return false

        return true
    }

    /**
     * With the default empty block, the copy equals the original.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.PartitionSource = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var sourceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.PartitionSource) : this() {
            this.sourceName = x.sourceName
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.PartitionSource = aws.sdk.kotlin.services.kafka.model.PartitionSource(this)

        internal fun correctErrors(): Builder = apply {

        }
    }
}
