/* Update of a channel's S3 destination. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable holder whose one nullable field is read from the builder when the object is made. The
 * constructor is private, so instances come only from invoke, copy or Builder.build, and each of
 * these runs the caller's builder block first.
 */
public class S3DestinationUpdate private constructor(builder: Builder) {
    public val dataFreshnessInSeconds: kotlin.Int? = builder.dataFreshnessInSeconds

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.S3DestinationUpdate = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("S3DestinationUpdate(")
        append("dataFreshnessInSeconds=$dataFreshnessInSeconds")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With a single field the hash is that field's hash, or 0 when it is null, so an instance
        // built with an empty block hashes to 0.
        var result = dataFreshnessInSeconds?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact classes are compared instead of using an is check, which keeps equality symmetric;
        // null or any other type gives false.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.S3DestinationUpdate

        if (dataFreshnessInSeconds != other.dataFreshnessInSeconds) return false

        return true
    }

    /**
     * Seeds a builder from this instance, applies the block on top and builds a new object; with
     * the default empty block the result is equal to this one but a separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.S3DestinationUpdate = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dataFreshnessInSeconds: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.S3DestinationUpdate) : this() {
            this.dataFreshnessInSeconds = x.dataFreshnessInSeconds
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.S3DestinationUpdate = aws.sdk.kotlin.services.kafka.model.S3DestinationUpdate(this)

        // Returns the builder unchanged: no field is defaulted or checked before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
