/* SASL client authentication settings. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Groups two authentication options, each nullable and independent, so an instance may hold
 * neither, one or both; nothing here forces a choice between them.
 */
public class Sasl private constructor(builder: Builder) {
    public val iam: aws.sdk.kotlin.services.kafka.model.Iam? = builder.iam
    public val scram: aws.sdk.kotlin.services.kafka.model.Scram? = builder.scram

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.Sasl = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Sasl(")
        append("iam=$iam,")
        append("scram=$scram")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Combines the iam hash with the scram hash by the multiply-by-31 step, with null as 0, so
        // an instance with both unset hashes to 0.
        var result = iam?.hashCode() ?: 0
        result = 31 * result + (scram?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.Sasl

        if (iam != other.iam) return false
        if (scram != other.scram) return false

        return true
    }

    /**
     * The new Sasl gets the same iam and scram object references as this one unless the block
     * replaces them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.Sasl = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var iam: aws.sdk.kotlin.services.kafka.model.Iam? = null
        public var scram: aws.sdk.kotlin.services.kafka.model.Scram? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.Sasl) : this() {
            this.iam = x.iam
            this.scram = x.scram
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.Sasl = aws.sdk.kotlin.services.kafka.model.Sasl(this)

        // Builds a nested Iam through its own invoke and assigns it, replacing any earlier value;
        // calling this twice keeps only the second result, with no merging.
        public fun iam(block: aws.sdk.kotlin.services.kafka.model.Iam.Builder.() -> kotlin.Unit) {
            this.iam = aws.sdk.kotlin.services.kafka.model.Iam.invoke(block)
        }

        // Works like iam above: a fresh Scram is built from the block and replaces whatever scram
        // held before.
        public fun scram(block: aws.sdk.kotlin.services.kafka.model.Scram.Builder.() -> kotlin.Unit) {
            this.scram = aws.sdk.kotlin.services.kafka.model.Scram.invoke(block)
        }

        // Returns the builder untouched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
