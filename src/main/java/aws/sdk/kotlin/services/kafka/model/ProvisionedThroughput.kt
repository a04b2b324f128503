/* Provisioned storage throughput settings. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Two independent optional settings. build performs no range check, so any Int reaches
 * volumeThroughput, including zero or a negative number.
 */
public class ProvisionedThroughput private constructor(builder: Builder) {
    public val enabled: kotlin.Boolean? = builder.enabled
    public val volumeThroughput: kotlin.Int? = builder.volumeThroughput

    public companion object {
        /**
         * An empty block gives enabled and volumeThroughput both null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.ProvisionedThroughput = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ProvisionedThroughput(")
        append("enabled=$enabled,")
        append("volumeThroughput=$volumeThroughput")
        append(")")
    }

    /**
     * Example: enabled = true and volumeThroughput = 250 give 1231 * 31 + 250 = 38411, using the
     * JVM Boolean hash 1231 for true. With both null, the result is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = enabled?.hashCode() ?: 0
        result = 31 * result + (volumeThroughput?.hashCode() ?: 0)
        return result
    }

    /**
     * Field by field: null equals only null, and boxed Ints compare by value, so 250 equals 250.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.ProvisionedThroughput

        if (enabled != other.enabled) return false
        if (volumeThroughput != other.volumeThroughput) return false

        return true
    }

    /**
     * Example: p.copy { volumeThroughput = 500 } keeps p.enabled, changes only the throughput, and
     * leaves p untouched.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.ProvisionedThroughput = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var enabled: kotlin.Boolean? = null
        public var volumeThroughput: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        // Copies both values so the copy block starts from the current state.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.ProvisionedThroughput) : this() {
            this.enabled = x.enabled
            this.volumeThroughput = x.volumeThroughput
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.ProvisionedThroughput = aws.sdk.kotlin.services.kafka.model.ProvisionedThroughput(this)

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
