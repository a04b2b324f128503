/*
 * Groups three optional logging destinations for a channel into one read-only value: CloudWatch
 * logs, Firehose and S3. Each destination is itself a model built through its own Builder. This
 * Builder can take a finished object for a destination or build one in place through a lambda, and
 * it reaches those nested builders through private top-level references to their companions.
 * `build` passes the Builder to the private constructor, which copies the three references once.
 * Equality, hashing and printing then defer to the nested objects' own implementations.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of the logging for the channel.
 */
public class ChannelLoggingInfo private constructor(builder: Builder) {
    /**
     * Information about the CloudWatch logs for the channel.
     */
    public val cloudWatchLogs: aws.sdk.kotlin.services.kafka.model.CloudWatchLogs? = builder.cloudWatchLogs
    /**
     * Information about the Firehose for the channel.
     */
    public val firehose: aws.sdk.kotlin.services.kafka.model.Firehose? = builder.firehose
    /**
     * Information about the S3 logs for the channel.
     */
    public val s3: aws.sdk.kotlin.services.kafka.model.S3? = builder.s3

    public companion object {
        /**
         * Any destination the block does not set remains null.
         */
        public operator fun invoke(block: aws.sdk.kotlin.services.kafka.model.ChannelLoggingInfo.Builder.() -> Unit): aws.sdk.kotlin.services.kafka.model.ChannelLoggingInfo = aws.sdk.kotlin.services.kafka.model.ChannelLoggingInfo.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ChannelLoggingInfo(")
        append("cloudWatchLogs=$cloudWatchLogs,")
        append("firehose=$firehose,")
        append("s3=$s3")
        append(")")
    }

    /**
     * Uses the same 31-based fold as the other models, with a null destination contributing 0; the
     * result depends on the nested objects' `hashCode`.
     */
    override fun hashCode(): kotlin.Int {
        var result = cloudWatchLogs?.hashCode() ?: 0
        result = 31 * result + (firehose?.hashCode() ?: 0)
        result = 31 * result + (s3?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.ChannelLoggingInfo

        // Compares the nested destination objects with their own `equals`, so the result is only
        // as deep as theirs.
        if (cloudWatchLogs != other.cloudWatchLogs) return false
        if (firehose != other.firehose) return false
        if (s3 != other.s3) return false

        return true
    }

    /**
     * The new instance holds the same nested destination objects as the original; only the fields
     * reassigned in the block change.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.kafka.model.ChannelLoggingInfo.Builder.() -> Unit = {}): aws.sdk.kotlin.services.kafka.model.ChannelLoggingInfo = aws.sdk.kotlin.services.kafka.model.ChannelLoggingInfo.Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Information about the CloudWatch logs for the channel.
         */
        public var cloudWatchLogs: aws.sdk.kotlin.services.kafka.model.CloudWatchLogs? = null
        /**
         * Information about the Firehose for the channel.
         */
        public var firehose: aws.sdk.kotlin.services.kafka.model.Firehose? = null
        /**
         * Information about the S3 logs for the channel.
         */
        public var s3: aws.sdk.kotlin.services.kafka.model.S3? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        @Suppress("DEPRECATION")
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.ChannelLoggingInfo) : this() {
            this.cloudWatchLogs = x.cloudWatchLogs
            this.firehose = x.firehose
            this.s3 = x.s3
        }

        @PublishedApi
        @Suppress("DEPRECATION")
        internal fun build(): aws.sdk.kotlin.services.kafka.model.ChannelLoggingInfo = aws.sdk.kotlin.services.kafka.model.ChannelLoggingInfo(this)

        // Builds a fresh CloudWatchLogs from the block and replaces any earlier value rather than
        // merging into it, so calling this twice keeps only the second result.
        public fun cloudWatchLogs(block: aws.sdk.kotlin.services.kafka.model.CloudWatchLogs.Builder.() -> kotlin.Unit) {
            this.cloudWatchLogs = awsSdkKotlinServicesKafkaModelCloudWatchLogsDslBuilderRef.invoke(block)
        }

        // Same as `cloudWatchLogs`: any earlier Firehose value is replaced, not merged.
        public fun firehose(block: aws.sdk.kotlin.services.kafka.model.Firehose.Builder.() -> kotlin.Unit) {
            this.firehose = awsSdkKotlinServicesKafkaModelFirehoseDslBuilderRef.invoke(block)
        }

        // Same as `cloudWatchLogs`: any earlier S3 value is replaced, not merged.
        public fun s3(block: aws.sdk.kotlin.services.kafka.model.S3.Builder.() -> kotlin.Unit) {
            this.s3 = awsSdkKotlinServicesKafkaModelS3DslBuilderRef.invoke(block)
        }

        // Nothing is adjusted; all three destinations may stay null.
        internal fun correctErrors(): aws.sdk.kotlin.services.kafka.model.ChannelLoggingInfo.Builder {
            return this
        }
    }
}

/**
 * The three DSL functions above call `invoke` on these references.
 */
private val awsSdkKotlinServicesKafkaModelCloudWatchLogsDslBuilderRef = aws.sdk.kotlin.services.kafka.model.CloudWatchLogs
private val awsSdkKotlinServicesKafkaModelFirehoseDslBuilderRef = aws.sdk.kotlin.services.kafka.model.Firehose
private val awsSdkKotlinServicesKafkaModelS3DslBuilderRef = aws.sdk.kotlin.services.kafka.model.S3
