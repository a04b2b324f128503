/*
 * Immutable model holding one optional flag, enabled, which can only be created through its nested
 * Builder. The companion invoke runs a caller's block on a fresh Builder and then calls build.
 * copy seeds a Builder from an existing instance before applying its block. The private
 * constructor reads the builder's field once, so later Builder changes never reach an Iam that was
 * already built.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details for Client Authentication using IAM.
 */
public class Iam private constructor(builder: Builder) {
    /**
     * Enables IAM client authentication.
     */
    public val enabled: kotlin.Boolean? = builder.enabled

    /**
     * Constructs a new [Iam] instance by applying the provided [block] to a [Builder] instance.
     * @param block A lambda expression to configure the new instance.
     * @return A new, fully-configured instance of [Iam].
     */
    public companion object {
        /**
         * Example: Iam { enabled = true } yields an Iam whose enabled is true, while an empty
         * block leaves enabled null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.Iam = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Iam(")
        append("enabled=$enabled")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null maps to 0; otherwise Boolean's hash is used (1231 for true, 1237 for false), so
        // unset, true and false all hash differently.
        var result = enabled?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // This also returns false when other is null, since its javaClass is then null.
        if (javaClass != other?.javaClass) return false

        other as aws.sdk.kotlin.services.kafka.model.Iam

        if (enabled != other.enabled) return false

        return true
    }

    /**
     * Returns a new [Iam] built from the current values of this instance with [block] applied.
     * @return A new [Iam] instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.Iam = Builder(this).apply(block).build()

    /**
     * A builder for [Iam].
     */
    @SdkDsl
    public class Builder {
        /**
         * Enables IAM client authentication.
         */
        public var enabled: kotlin.Boolean? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.Iam) : this() {
            // The builder starts with the instance's value, so copy changes only what its block
            // sets.
            this.enabled = x.enabled
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.Iam = aws.sdk.kotlin.services.kafka.model.Iam(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
