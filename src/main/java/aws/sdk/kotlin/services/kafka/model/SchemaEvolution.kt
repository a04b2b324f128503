/* Schema evolution setting. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Holds one nullable Boolean, so the setting has three states: true, false and unset. All three
 * count as different values in equals and hashCode.
 */
public class SchemaEvolution private constructor(builder: Builder) {
    public val enableSchemaEvolution: kotlin.Boolean? = builder.enableSchemaEvolution

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.SchemaEvolution = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SchemaEvolution(")
        append("enableSchemaEvolution=$enableSchemaEvolution")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Unset gives 0, while true and false use the standard Boolean hashes, so the three states
        // hash differently.
        var result = enableSchemaEvolution?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only an object of exactly this class can be equal; null or a subclass gives false.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.SchemaEvolution

        if (enableSchemaEvolution != other.enableSchemaEvolution) return false

        return true
    }

    /**
     * Copies the current setting into a new builder; setting enableSchemaEvolution to null in the
     * block clears it in the copy.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.SchemaEvolution = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var enableSchemaEvolution: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.SchemaEvolution) : this() {
            this.enableSchemaEvolution = x.enableSchemaEvolution
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.SchemaEvolution = aws.sdk.kotlin.services.kafka.model.SchemaEvolution(this)

        // No-op: nothing is defaulted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
