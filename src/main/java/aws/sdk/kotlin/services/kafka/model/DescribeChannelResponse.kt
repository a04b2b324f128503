/* Output describing a channel. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable description of one channel, the object the example prints after
 * DescribeChannelOperationDeserializer reads its body; all thirteen fields are nullable, so fields
 * missing from a body can stay null.
 */
public class DescribeChannelResponse private constructor(builder: Builder) {
    public val channelArn: kotlin.String? = builder.channelArn
    public val channelName: kotlin.String? = builder.channelName
    public val clusterOperationArn: kotlin.String? = builder.clusterOperationArn
    /**
     * A runtime Instant, so equality and hash follow Instant, not the text it was read from.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    public val destinationType: aws.sdk.kotlin.services.kafka.model.ChannelDestinationType? = builder.destinationType
    public val encryptionConfiguration: aws.sdk.kotlin.services.kafka.model.EncryptionConfiguration? = builder.encryptionConfiguration
    public val icebergDestinationConfiguration: aws.sdk.kotlin.services.kafka.model.IcebergDestinationConfiguration? = builder.icebergDestinationConfiguration
    public val loggingInfo: aws.sdk.kotlin.services.kafka.model.ChannelLoggingInfo? = builder.loggingInfo
    public val s3DestinationConfiguration: aws.sdk.kotlin.services.kafka.model.S3DestinationConfiguration? = builder.s3DestinationConfiguration
    public val stateInfo: aws.sdk.kotlin.services.kafka.model.ChannelStateInfo? = builder.stateInfo
    /**
     * ChannelStatus.fromValue always returns SdkUnknown, a data class, so fromValue("ACTIVE")
     * equals SdkUnknown("ACTIVE") and prints as SdkUnknown(ACTIVE).
     */
    public val status: aws.sdk.kotlin.services.kafka.model.ChannelStatus? = builder.status
    /**
     * Tags map; Map equality ignores entry order.
     */
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags
    /**
     * Topic settings in order; List equality makes order count.
     */
    public val topicConfigurationList: kotlin.collections.List<aws.sdk.kotlin.services.kafka.model.TopicConfiguration>? = builder.topicConfigurationList

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.DescribeChannelResponse = Builder().apply(block).build()
    }

    /**
     * Lists all thirteen fields in declaration order, nulls included, which is why the example's
     * output shows every field even if unset.
     */
    override fun toString(): kotlin.String = buildString {
        append("DescribeChannelResponse(")
        append("channelArn=$channelArn,")
        append("channelName=$channelName,")
        append("clusterOperationArn=$clusterOperationArn,")
        append("creationTime=$creationTime,")
        append("destinationType=$destinationType,")
        append("encryptionConfiguration=$encryptionConfiguration,")
        append("icebergDestinationConfiguration=$icebergDestinationConfiguration,")
        append("loggingInfo=$loggingInfo,")
        append("s3DestinationConfiguration=$s3DestinationConfiguration,")
        append("stateInfo=$stateInfo,")
        append("status=$status,")
        append("tags=$tags,")
        append("topicConfigurationList=$topicConfigurationList")
        append(")")
    }

    /**
     * Hash over the thirteen fields in declaration order, with nulls as 0; it must change whenever
     * equals changes so equal responses hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = channelArn?.hashCode() ?: 0
        result = 31 * result + (channelName?.hashCode() ?: 0)
        result = 31 * result + (clusterOperationArn?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (destinationType?.hashCode() ?: 0)
        result = 31 * result + (encryptionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (icebergDestinationConfiguration?.hashCode() ?: 0)
        result = 31 * result + (loggingInfo?.hashCode() ?: 0)
        result = 31 * result + (s3DestinationConfiguration?.hashCode() ?: 0)
        result = 31 * result + (stateInfo?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (topicConfigurationList?.hashCode() ?: 0)
        return result
    }

    /**
     * Exact class check, then one comparison per field with an early false; nested objects and
     * collections use their own equals.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.DescribeChannelResponse

        if (channelArn != other.channelArn) return false
        if (channelName != other.channelName) return false
        if (clusterOperationArn != other.clusterOperationArn) return false
        if (creationTime != other.creationTime) return false
        if (destinationType != other.destinationType) return false
        if (encryptionConfiguration != other.encryptionConfiguration) return false
        if (icebergDestinationConfiguration != other.icebergDestinationConfiguration) return false
        if (loggingInfo != other.loggingInfo) return false
        if (s3DestinationConfiguration != other.s3DestinationConfiguration) return false
        if (stateInfo != other.stateInfo) return false
        if (status != other.status) return false
        if (tags != other.tags) return false
        if (topicConfigurationList != other.topicConfigurationList) return false

        return true
    }

    /**
     * A Builder seeded from this response, so copy { status = null } clears only the status and
     * shares the other values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.DescribeChannelResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Builder fields mirror the response fields one to one and start null.
        public var channelArn: kotlin.String? = null
        public var channelName: kotlin.String? = null
        public var clusterOperationArn: kotlin.String? = null
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var destinationType: aws.sdk.kotlin.services.kafka.model.ChannelDestinationType? = null
        public var encryptionConfiguration: aws.sdk.kotlin.services.kafka.model.EncryptionConfiguration? = null
        public var icebergDestinationConfiguration: aws.sdk.kotlin.services.kafka.model.IcebergDestinationConfiguration? = null
        public var loggingInfo: aws.sdk.kotlin.services.kafka.model.ChannelLoggingInfo? = null
        public var s3DestinationConfiguration: aws.sdk.kotlin.services.kafka.model.S3DestinationConfiguration? = null
        public var stateInfo: aws.sdk.kotlin.services.kafka.model.ChannelStateInfo? = null
        // Set directly with a ChannelStatus value; there is no block helper for it.
        public var status: aws.sdk.kotlin.services.kafka.model.ChannelStatus? = null
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var topicConfigurationList: kotlin.collections.List<aws.sdk.kotlin.services.kafka.model.TopicConfiguration>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.DescribeChannelResponse) : this() {
            // Copies all thirteen fields from x by reference, nested objects included.
            this.channelArn = x.channelArn
            this.channelName = x.channelName
            this.clusterOperationArn = x.clusterOperationArn
            this.creationTime = x.creationTime
            this.destinationType = x.destinationType
            this.encryptionConfiguration = x.encryptionConfiguration
            this.icebergDestinationConfiguration = x.icebergDestinationConfiguration
            this.loggingInfo = x.loggingInfo
            this.s3DestinationConfiguration = x.s3DestinationConfiguration
            this.stateInfo = x.stateInfo
            this.status = x.status
            this.tags = x.tags
            this.topicConfigurationList = x.topicConfigurationList
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.DescribeChannelResponse = aws.sdk.kotlin.services.kafka.model.DescribeChannelResponse(this)

        // Block helpers for the five structure-typed fields; each builds from an empty builder and
        // replaces the current value.
        public fun encryptionConfiguration(block: aws.sdk.kotlin.services.kafka.model.EncryptionConfiguration.Builder.() -> kotlin.Unit) {
            this.encryptionConfiguration = aws.sdk.kotlin.services.kafka.model.EncryptionConfiguration.invoke(block)
        }

        public fun icebergDestinationConfiguration(block: aws.sdk.kotlin.services.kafka.model.IcebergDestinationConfiguration.Builder.() -> kotlin.Unit) {
            this.icebergDestinationConfiguration = aws.sdk.kotlin.services.kafka.model.IcebergDestinationConfiguration.invoke(block)
        }

        public fun loggingInfo(block: aws.sdk.kotlin.services.kafka.model.ChannelLoggingInfo.Builder.() -> kotlin.Unit) {
            this.loggingInfo = aws.sdk.kotlin.services.kafka.model.ChannelLoggingInfo.invoke(block)
        }

        public fun s3DestinationConfiguration(block: aws.sdk.kotlin.services.kafka.model.S3DestinationConfiguration.Builder.() -> kotlin.Unit) {
            this.s3DestinationConfiguration = aws.sdk.kotlin.services.kafka.model.S3DestinationConfiguration.invoke(block)
        }

        // Replaces stateInfo with a ChannelStateInfo built from the block alone.
        public fun stateInfo(block: aws.sdk.kotlin.services.kafka.model.ChannelStateInfo.Builder.() -> kotlin.Unit) {
            this.stateInfo = aws.sdk.kotlin.services.kafka.model.ChannelStateInfo.invoke(block)
        }

        // Returns this builder without changes.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
