/* SCRAM client authentication setting. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Carries one nullable Boolean, enabled, which may be true, false or unset (null); equality treats
 * unset as distinct from false.
 */
public class Scram private constructor(builder: Builder) {
    public val enabled: kotlin.Boolean? = builder.enabled

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.Scram = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Scram(")
        append("enabled=$enabled")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is the Boolean's hash, or 0 when enabled is null.
        var result = enabled?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.Scram

        if (enabled != other.enabled) return false

        return true
    }

    /**
     * Returns a new Scram built from this one's value plus whatever the block changes.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.Scram = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var enabled: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.Scram) : this() {
            this.enabled = x.enabled
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.Scram = aws.sdk.kotlin.services.kafka.model.Scram(this)

        // Leaves the builder as it is; null stays null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
