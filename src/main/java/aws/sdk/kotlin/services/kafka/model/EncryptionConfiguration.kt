/* Encryption settings of a channel. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable holder for one optional KMS key ARN string, created only through Builder.
 */
public class EncryptionConfiguration private constructor(builder: Builder) {
    public val kmsKeyArn: kotlin.String? = builder.kmsKeyArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.EncryptionConfiguration = Builder().apply(block).build()
    }

    /**
     * Prints the ARN as stored, for example EncryptionConfiguration(kmsKeyArn=null) when unset.
     */
    override fun toString(): kotlin.String = buildString {
        append("EncryptionConfiguration(")
        append("kmsKeyArn=$kmsKeyArn")
        append(")")
    }

    /**
     * The hash equals the ARN string's hash, or 0 for null.
     */
    override fun hashCode(): kotlin.Int {
        var result = kmsKeyArn?.hashCode() ?: 0
        return result
    }

    /**
     * Two instances compare equal when both ARNs are null or the strings match.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.EncryptionConfiguration

        if (kmsKeyArn != other.kmsKeyArn) return false

        return true
    }

    /**
     * Builds a new instance from a builder preloaded with this ARN, then applies block.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.EncryptionConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var kmsKeyArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.EncryptionConfiguration) : this() {
            this.kmsKeyArn = x.kmsKeyArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.EncryptionConfiguration = aws.sdk.kotlin.services.kafka.model.EncryptionConfiguration(this)

        // Returns this builder unchanged, with no checks on kmsKeyArn.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
