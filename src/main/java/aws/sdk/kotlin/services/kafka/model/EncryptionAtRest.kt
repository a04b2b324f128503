/* Encryption at rest settings of a cluster. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable holder for one optional key id string, built only through Builder.
 */
public class EncryptionAtRest private constructor(builder: Builder) {
    public val dataVolumeKmsKeyId: kotlin.String? = builder.dataVolumeKmsKeyId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.EncryptionAtRest = Builder().apply(block).build()
    }

    /**
     * The key id is printed exactly as stored, or as null when it is unset.
     */
    override fun toString(): kotlin.String = buildString {
        append("EncryptionAtRest(")
        append("dataVolumeKmsKeyId=$dataVolumeKmsKeyId")
        append(")")
    }

    /**
     * Uses the string's own hash, so "ab" gives 97*31+98 = 3105. A null id gives 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = dataVolumeKmsKeyId?.hashCode() ?: 0
        return result
    }

    /**
     * Two instances are equal only when their key ids are both null or are equal strings.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.EncryptionAtRest

        if (dataVolumeKmsKeyId != other.dataVolumeKmsKeyId) return false

        return true
    }

    /**
     * With the default empty block the copy keeps the same key id string.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.EncryptionAtRest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dataVolumeKmsKeyId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.EncryptionAtRest) : this() {
            this.dataVolumeKmsKeyId = x.dataVolumeKmsKeyId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.EncryptionAtRest = aws.sdk.kotlin.services.kafka.model.EncryptionAtRest(this)

        // Returns the builder as is, without validating the key id.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
