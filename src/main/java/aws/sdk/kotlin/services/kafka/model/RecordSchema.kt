/* Schema registry reference for records. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Holds one optional string, stored as given with no format check.
 */
public class RecordSchema private constructor(builder: Builder) {
    public val gsrArn: kotlin.String? = builder.gsrArn

    public companion object {
        /**
         * With an empty block, gsrArn stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.RecordSchema = Builder().apply(block).build()
    }

    /**
     * Prints the string as it is, or "null" when unset.
     */
    override fun toString(): kotlin.String = buildString {
        append("RecordSchema(")
        append("gsrArn=$gsrArn")
        append(")")
    }

    /**
     * Null gives 0; otherwise the result is the String hash of gsrArn.
     */
    override fun hashCode(): kotlin.Int {
        var result = gsrArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.RecordSchema

        // Compares string content, so two separately built equal strings match.
        if (gsrArn != other.gsrArn) return false

        return true
    }

    /**
     * For example, s.copy { gsrArn = null } clears the value in the new instance only.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.RecordSchema = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var gsrArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.RecordSchema) : this() {
            this.gsrArn = x.gsrArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.RecordSchema = aws.sdk.kotlin.services.kafka.model.RecordSchema(this)

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
