/* Configuration of one topic read by a channel. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Holds three independent nullable parts: a record converter, a record schema and the topic ARN
 * string; an instance can be built with any subset set.
 */
public class TopicConfiguration private constructor(builder: Builder) {
    public val recordConverter: aws.sdk.kotlin.services.kafka.model.RecordConverter? = builder.recordConverter
    public val recordSchema: aws.sdk.kotlin.services.kafka.model.RecordSchema? = builder.recordSchema
    public val topicArn: kotlin.String? = builder.topicArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.TopicConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TopicConfiguration(")
        append("recordConverter=$recordConverter,")
        append("recordSchema=$recordSchema,")
        append("topicArn=$topicArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the three field hashes in declaration order with the multiply-by-31 step, using 0
        // for null, so the same values in different fields give different hashes.
        var result = recordConverter?.hashCode() ?: 0
        result = 31 * result + (recordSchema?.hashCode() ?: 0)
        result = 31 * result + (topicArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class match is required; the three fields are then compared in the same order the
        // hash uses.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.TopicConfiguration

        if (recordConverter != other.recordConverter) return false
        if (recordSchema != other.recordSchema) return false
        if (topicArn != other.topicArn) return false

        return true
    }

    /**
     * The copy shares the converter and schema object references with this one unless the block
     * replaces them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.TopicConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var recordConverter: aws.sdk.kotlin.services.kafka.model.RecordConverter? = null
        public var recordSchema: aws.sdk.kotlin.services.kafka.model.RecordSchema? = null
        public var topicArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Takes over all three fields from an existing instance, which is what lets copy change
        // one field and keep the other two.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.TopicConfiguration) : this() {
            this.recordConverter = x.recordConverter
            this.recordSchema = x.recordSchema
            this.topicArn = x.topicArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.TopicConfiguration = aws.sdk.kotlin.services.kafka.model.TopicConfiguration(this)

        // Builds a RecordConverter through its own invoke and assigns it, replacing any earlier
        // value without merging.
        public fun recordConverter(block: aws.sdk.kotlin.services.kafka.model.RecordConverter.Builder.() -> kotlin.Unit) {
            this.recordConverter = aws.sdk.kotlin.services.kafka.model.RecordConverter.invoke(block)
        }

        // Same pattern for recordSchema: a fresh RecordSchema from the block replaces the old one.
        public fun recordSchema(block: aws.sdk.kotlin.services.kafka.model.RecordSchema.Builder.() -> kotlin.Unit) {
            this.recordSchema = aws.sdk.kotlin.services.kafka.model.RecordSchema.invoke(block)
        }

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
