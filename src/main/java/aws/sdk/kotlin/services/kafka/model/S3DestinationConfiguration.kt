/* Settings for writing a channel to S3. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Four optional settings. deadLetterQueueS3 and storage are nested objects with block helpers
 * below, while the other two are set directly.
 */
public class S3DestinationConfiguration private constructor(builder: Builder) {
    /**
     * No range check is applied, so zero or a negative number is kept as given.
     */
    public val dataFreshnessInSeconds: kotlin.Int? = builder.dataFreshnessInSeconds
    public val deadLetterQueueS3: aws.sdk.kotlin.services.kafka.model.DeadLetterQueueS3? = builder.deadLetterQueueS3
    public val serviceExecutionRoleArn: kotlin.String? = builder.serviceExecutionRoleArn
    public val storage: aws.sdk.kotlin.services.kafka.model.S3Storage? = builder.storage

    public companion object {
        /**
         * With an empty block, every property is null, and nothing demands any of them.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.S3DestinationConfiguration = Builder().apply(block).build()
    }

    /**
     * Nested objects appear through their own toString, so the output is as detailed as theirs.
     */
    override fun toString(): kotlin.String = buildString {
        append("S3DestinationConfiguration(")
        append("dataFreshnessInSeconds=$dataFreshnessInSeconds,")
        append("deadLetterQueueS3=$deadLetterQueueS3,")
        append("serviceExecutionRoleArn=$serviceExecutionRoleArn,")
        append("storage=$storage")
        append(")")
    }

    /**
     * Example: with only dataFreshnessInSeconds = 60, each of the three later null fields
     * multiplies by 31, giving 60 * 29791 = 1787460.
     */
    override fun hashCode(): kotlin.Int {
        var result = dataFreshnessInSeconds?.hashCode() ?: 0
        result = 31 * result + (deadLetterQueueS3?.hashCode() ?: 0)
        result = 31 * result + (serviceExecutionRoleArn?.hashCode() ?: 0)
        result = 31 * result + (storage?.hashCode() ?: 0)
        return result
    }

    /**
     * The check is deep: deadLetterQueueS3 and storage compare through their own equals, not by
     * reference.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.S3DestinationConfiguration

        if (dataFreshnessInSeconds != other.dataFreshnessInSeconds) return false
        if (deadLetterQueueS3 != other.deadLetterQueueS3) return false
        if (serviceExecutionRoleArn != other.serviceExecutionRoleArn) return false
        if (storage != other.storage) return false

        return true
    }

    /**
     * The copy passes deadLetterQueueS3 and storage by reference. copy { storage { ... } } swaps
     * in a fresh S3Storage rather than editing the one it holds.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.S3DestinationConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dataFreshnessInSeconds: kotlin.Int? = null
        public var deadLetterQueueS3: aws.sdk.kotlin.services.kafka.model.DeadLetterQueueS3? = null
        public var serviceExecutionRoleArn: kotlin.String? = null
        public var storage: aws.sdk.kotlin.services.kafka.model.S3Storage? = null

        @PublishedApi
        internal constructor()

        // Takes nested references from x without rebuilding them.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.S3DestinationConfiguration) : this() {
            this.dataFreshnessInSeconds = x.dataFreshnessInSeconds
            this.deadLetterQueueS3 = x.deadLetterQueueS3
            this.serviceExecutionRoleArn = x.serviceExecutionRoleArn
            this.storage = x.storage
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.S3DestinationConfiguration = aws.sdk.kotlin.services.kafka.model.S3DestinationConfiguration(this)

        // Builds a fresh DeadLetterQueueS3 from the block and replaces any earlier value; fields
        // not set in this block are not kept from the old value.
        public fun deadLetterQueueS3(block: aws.sdk.kotlin.services.kafka.model.DeadLetterQueueS3.Builder.() -> kotlin.Unit) {
            this.deadLetterQueueS3 = aws.sdk.kotlin.services.kafka.model.DeadLetterQueueS3.invoke(block)
        }

        // Follows the same replace-not-merge rule for storage, so a second call discards the first
        // result.
        public fun storage(block: aws.sdk.kotlin.services.kafka.model.S3Storage.Builder.() -> kotlin.Unit) {
            this.storage = aws.sdk.kotlin.services.kafka.model.S3Storage.invoke(block)
        }

        // Returns this builder as is; no property is filled in or adjusted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
