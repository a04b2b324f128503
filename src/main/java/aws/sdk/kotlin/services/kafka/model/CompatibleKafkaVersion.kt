/* A source Kafka version and the versions it can be updated to. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Pairs one source version with the list of versions it lists as targets; both may be null.
 */
public class CompatibleKafkaVersion private constructor(builder: Builder) {
    public val sourceVersion: kotlin.String? = builder.sourceVersion
    /**
     * Compared with List equality, which depends on order, so ["a","b"] and ["b","a"] make two
     * unequal objects.
     */
    public val targetVersions: kotlin.collections.List<kotlin.String>? = builder.targetVersions

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.CompatibleKafkaVersion = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CompatibleKafkaVersion(")
        append("sourceVersion=$sourceVersion,")
        append("targetVersions=$targetVersions")
        append(")")
    }

    /**
     * A null list adds 0, and a non-null list adds its element-order-dependent hash on top of 31
     * times the source hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = sourceVersion?.hashCode() ?: 0
        result = 31 * result + (targetVersions?.hashCode() ?: 0)
        return result
    }

    /**
     * Two objects are equal only when the source strings and the whole target lists match.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.CompatibleKafkaVersion

        if (sourceVersion != other.sourceVersion) return false
        if (targetVersions != other.targetVersions) return false

        return true
    }

    /**
     * Fields left alone by the block keep this object's values, including the same list reference.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.CompatibleKafkaVersion = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var sourceVersion: kotlin.String? = null
        // The list given here is the one the built object holds, since build assigns it without
        // wrapping it.
        public var targetVersions: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.CompatibleKafkaVersion) : this() {
            this.sourceVersion = x.sourceVersion
            this.targetVersions = x.targetVersions
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.CompatibleKafkaVersion = aws.sdk.kotlin.services.kafka.model.CompatibleKafkaVersion(this)

        // No-op: returns the same builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
