/* How a channel converts record values. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Holds one optional ValueConverter, whose own equals, hashCode and toString decide how this
 * wrapper compares, hashes and prints.
 */
public class RecordConverter private constructor(builder: Builder) {
    public val valueConverter: aws.sdk.kotlin.services.kafka.model.ValueConverter? = builder.valueConverter

    public companion object {
        /**
         * This builder has no block helper for valueConverter, so the block assigns a built
         * ValueConverter directly.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.RecordConverter = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RecordConverter(")
        append("valueConverter=$valueConverter")
        append(")")
    }

    /**
     * Null hashes to 0; otherwise the result is whatever ValueConverter.hashCode returns.
     */
    override fun hashCode(): kotlin.Int {
        var result = valueConverter?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.RecordConverter

        // Delegates to ValueConverter's equals, so two wrappers are equal when their converters
        // are.
        if (valueConverter != other.valueConverter) return false

        return true
    }

    /**
     * The new instance holds the same valueConverter reference unless the block assigns another.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.RecordConverter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var valueConverter: aws.sdk.kotlin.services.kafka.model.ValueConverter? = null

        @PublishedApi
        internal constructor()

        // Passes the converter reference across without rebuilding it.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.RecordConverter) : this() {
            this.valueConverter = x.valueConverter
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.RecordConverter = aws.sdk.kotlin.services.kafka.model.RecordConverter(this)

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
