/* Output listing compatible Kafka versions. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so instances come only from Builder.build(); the list is read from
 * the builder once, so reassigning the builder's property later does not change this object.
 */
public class GetCompatibleKafkaVersionsResponse private constructor(builder: Builder) {
    public val compatibleKafkaVersions: kotlin.collections.List<aws.sdk.kotlin.services.kafka.model.CompatibleKafkaVersion>? = builder.compatibleKafkaVersions

    public companion object {
        /**
         * Lets callers write GetCompatibleKafkaVersionsResponse { compatibleKafkaVersions = ... }:
         * the block sets up a fresh builder, then build() makes the response.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.GetCompatibleKafkaVersionsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetCompatibleKafkaVersionsResponse(")
        append("compatibleKafkaVersions=$compatibleKafkaVersions")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null list hashes to 0, while an empty list gets its own List.hashCode, so null and
        // empty lists hash differently, which matches equals treating them as unequal.
        var result = compatibleKafkaVersions?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing exact classes means only another GetCompatibleKafkaVersionsResponse can be
        // equal.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.GetCompatibleKafkaVersionsResponse

        // List equality goes element by element, so two responses holding equal versions in the
        // same order are equal.
        if (compatibleKafkaVersions != other.compatibleKafkaVersions) return false

        return true
    }

    /**
     * Builder(this) starts from this object's value; the block overrides what it sets, and a new
     * response is built, leaving this one unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.GetCompatibleKafkaVersionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var compatibleKafkaVersions: kotlin.collections.List<aws.sdk.kotlin.services.kafka.model.CompatibleKafkaVersion>? = null

        // @PublishedApi lets the public inline copy call these internal members from other
        // modules.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.GetCompatibleKafkaVersionsResponse) : this() {
            this.compatibleKafkaVersions = x.compatibleKafkaVersions
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.GetCompatibleKafkaVersionsResponse = aws.sdk.kotlin.services.kafka.model.GetCompatibleKafkaVersionsResponse(this)

        // Returns the builder as it is; nothing is adjusted here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
