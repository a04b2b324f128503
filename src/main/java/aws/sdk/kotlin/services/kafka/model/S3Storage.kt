/* Where and how a channel stores objects in S3. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Holds six independent nullable settings copied from the builder once. None is required, so an
 * instance built with an empty block has every field null.
 */
public class S3Storage private constructor(builder: Builder) {
    public val bucketArn: kotlin.String? = builder.bucketArn
    public val compressionType: aws.sdk.kotlin.services.kafka.model.S3CompressionType? = builder.compressionType
    public val expectedBucketOwner: kotlin.String? = builder.expectedBucketOwner
    public val outputKeyTemplate: kotlin.String? = builder.outputKeyTemplate
    public val outputPrefix: kotlin.String? = builder.outputPrefix
    public val storageClass: aws.sdk.kotlin.services.kafka.model.S3StorageClass? = builder.storageClass

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.S3Storage = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("S3Storage(")
        append("bucketArn=$bucketArn,")
        append("compressionType=$compressionType,")
        append("expectedBucketOwner=$expectedBucketOwner,")
        append("outputKeyTemplate=$outputKeyTemplate,")
        append("outputPrefix=$outputPrefix,")
        // The last entry has no trailing comma, and unset fields print as the word null, for
        // example S3Storage(bucketArn=null,...,storageClass=null).
        append("storageClass=$storageClass")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each step multiplies the running total by 31 and adds the next field's hash, with null
        // counting as 0, in the same field order that equals uses. If only bucketArn is set with
        // hash h, the loop gives h, 31h, and so on up to h times 31 to the fifth; Int overflow
        // wraps silently.
        var result = bucketArn?.hashCode() ?: 0
        result = 31 * result + (compressionType?.hashCode() ?: 0)
        result = 31 * result + (expectedBucketOwner?.hashCode() ?: 0)
        result = 31 * result + (outputKeyTemplate?.hashCode() ?: 0)
        result = 31 * result + (outputPrefix?.hashCode() ?: 0)
        result = 31 * result + (storageClass?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // After the class check, fields are compared in declaration order and the first mismatch
        // returns false; two instances with all fields null are equal.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.S3Storage

        if (bucketArn != other.bucketArn) return false
        if (compressionType != other.compressionType) return false
        if (expectedBucketOwner != other.expectedBucketOwner) return false
        if (outputKeyTemplate != other.outputKeyTemplate) return false
        if (outputPrefix != other.outputPrefix) return false
        if (storageClass != other.storageClass) return false

        return true
    }

    /**
     * Builds a new S3Storage from a builder seeded with this one's fields, so the block only needs
     * to set the fields that change.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.S3Storage = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bucketArn: kotlin.String? = null
        public var compressionType: aws.sdk.kotlin.services.kafka.model.S3CompressionType? = null
        public var expectedBucketOwner: kotlin.String? = null
        public var outputKeyTemplate: kotlin.String? = null
        public var outputPrefix: kotlin.String? = null
        public var storageClass: aws.sdk.kotlin.services.kafka.model.S3StorageClass? = null

        @PublishedApi
        internal constructor()

        // Seeds every builder field from an existing instance so that copy keeps fields the block
        // leaves alone. A field added to the class must also be added here and in toString,
        // hashCode and equals, or copies would drop it.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.S3Storage) : this() {
            this.bucketArn = x.bucketArn
            this.compressionType = x.compressionType
            this.expectedBucketOwner = x.expectedBucketOwner
            this.outputKeyTemplate = x.outputKeyTemplate
            this.outputPrefix = x.outputPrefix
            this.storageClass = x.storageClass
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.S3Storage = aws.sdk.kotlin.services.kafka.model.S3Storage(this)

        // No-op hook: it returns the same builder and neither fills nor checks any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
