/* Input for creating a channel on a cluster. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for creating a channel. Every field is nullable and build checks none of them, so a
 * request with no clusterArn still builds; the example fills clusterArn, channelName, the S3
 * destination, logging and tags.
 */
public class CreateChannelRequest private constructor(builder: Builder) {
    public val clusterArn: kotlin.String? = builder.clusterArn
    public val channelName: kotlin.String? = builder.channelName
    public val encryptionConfiguration: aws.sdk.kotlin.services.kafka.model.EncryptionConfiguration? = builder.encryptionConfiguration
    public val icebergDestinationConfiguration: aws.sdk.kotlin.services.kafka.model.IcebergDestinationConfiguration? = builder.icebergDestinationConfiguration
    public val loggingInfo: aws.sdk.kotlin.services.kafka.model.ChannelLoggingInfo? = builder.loggingInfo
    public val s3DestinationConfiguration: aws.sdk.kotlin.services.kafka.model.S3DestinationConfiguration? = builder.s3DestinationConfiguration
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags
    /**
     * Ordered list of topic settings, compared by List equality, so order matters.
     */
    public val topicConfigurationList: kotlin.collections.List<aws.sdk.kotlin.services.kafka.model.TopicConfiguration>? = builder.topicConfigurationList

    public companion object {
        /**
         * Runs the block on an empty Builder, so any field it leaves out stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.CreateChannelRequest = Builder().apply(block).build()
    }

    /**
     * Writes all eight fields in declaration order and prints unset ones as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateChannelRequest(")
        append("clusterArn=$clusterArn,")
        append("channelName=$channelName,")
        append("encryptionConfiguration=$encryptionConfiguration,")
        append("icebergDestinationConfiguration=$icebergDestinationConfiguration,")
        append("loggingInfo=$loggingInfo,")
        append("s3DestinationConfiguration=$s3DestinationConfiguration,")
        append("tags=$tags,")
        append("topicConfigurationList=$topicConfigurationList")
        append(")")
    }

    /**
     * Hash over all eight fields in order, with nulls as 0; two requests equal under equals always
     * get the same value.
     */
    override fun hashCode(): kotlin.Int {
        var result = clusterArn?.hashCode() ?: 0
        result = 31 * result + (channelName?.hashCode() ?: 0)
        result = 31 * result + (encryptionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (icebergDestinationConfiguration?.hashCode() ?: 0)
        result = 31 * result + (loggingInfo?.hashCode() ?: 0)
        result = 31 * result + (s3DestinationConfiguration?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (topicConfigurationList?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same class, then compares the eight fields one by one, returning false at
     * the first difference.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.CreateChannelRequest

        if (clusterArn != other.clusterArn) return false
        if (channelName != other.channelName) return false
        if (encryptionConfiguration != other.encryptionConfiguration) return false
        if (icebergDestinationConfiguration != other.icebergDestinationConfiguration) return false
        if (loggingInfo != other.loggingInfo) return false
        if (s3DestinationConfiguration != other.s3DestinationConfiguration) return false
        if (tags != other.tags) return false
        if (topicConfigurationList != other.topicConfigurationList) return false

        return true
    }

    /**
     * Seeds a Builder with every current field, so copy { channelName = "x" } changes only the
     * name and shares the rest by reference.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.CreateChannelRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // All builder fields start null; assigning null again clears a field that was set.
        public var clusterArn: kotlin.String? = null
        public var channelName: kotlin.String? = null
        public var encryptionConfiguration: aws.sdk.kotlin.services.kafka.model.EncryptionConfiguration? = null
        public var icebergDestinationConfiguration: aws.sdk.kotlin.services.kafka.model.IcebergDestinationConfiguration? = null
        public var loggingInfo: aws.sdk.kotlin.services.kafka.model.ChannelLoggingInfo? = null
        public var s3DestinationConfiguration: aws.sdk.kotlin.services.kafka.model.S3DestinationConfiguration? = null
        // The map is kept as given; equality and hash use Map semantics, so entry order does not
        // matter.
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var topicConfigurationList: kotlin.collections.List<aws.sdk.kotlin.services.kafka.model.TopicConfiguration>? = null

        @PublishedApi
        internal constructor()

        // Copies each of the eight fields from x by reference.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.CreateChannelRequest) : this() {
            this.clusterArn = x.clusterArn
            this.channelName = x.channelName
            this.encryptionConfiguration = x.encryptionConfiguration
            this.icebergDestinationConfiguration = x.icebergDestinationConfiguration
            this.loggingInfo = x.loggingInfo
            this.s3DestinationConfiguration = x.s3DestinationConfiguration
            this.tags = x.tags
            this.topicConfigurationList = x.topicConfigurationList
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.CreateChannelRequest = aws.sdk.kotlin.services.kafka.model.CreateChannelRequest(this)

        // Each block helper builds a fresh nested object from its block alone and replaces any
        // value set before.
        public fun encryptionConfiguration(block: aws.sdk.kotlin.services.kafka.model.EncryptionConfiguration.Builder.() -> kotlin.Unit) {
            this.encryptionConfiguration = aws.sdk.kotlin.services.kafka.model.EncryptionConfiguration.invoke(block)
        }

        public fun icebergDestinationConfiguration(block: aws.sdk.kotlin.services.kafka.model.IcebergDestinationConfiguration.Builder.() -> kotlin.Unit) {
            this.icebergDestinationConfiguration = aws.sdk.kotlin.services.kafka.model.IcebergDestinationConfiguration.invoke(block)
        }

        // Used by the example's loggingInfo { cloudWatchLogs { ... } }, which builds a
        // ChannelLoggingInfo here.
        public fun loggingInfo(block: aws.sdk.kotlin.services.kafka.model.ChannelLoggingInfo.Builder.() -> kotlin.Unit) {
            this.loggingInfo = aws.sdk.kotlin.services.kafka.model.ChannelLoggingInfo.invoke(block)
        }

        // Used by the example's s3DestinationConfiguration block; a second call replaces the
        // first, not merges with it.
        public fun s3DestinationConfiguration(block: aws.sdk.kotlin.services.kafka.model.S3DestinationConfiguration.Builder.() -> kotlin.Unit) {
            this.s3DestinationConfiguration = aws.sdk.kotlin.services.kafka.model.S3DestinationConfiguration.invoke(block)
        }

        // Returns this builder with no change.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
