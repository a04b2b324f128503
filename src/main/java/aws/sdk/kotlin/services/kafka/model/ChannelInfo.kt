/*
 * Holds a read-only snapshot of six optional channel attributes: two ARNs, a name, a creation
 * instant, a destination type and a status. Callers fill a mutable Builder inside a lambda, either
 * through the companion `invoke` or through `copy`. `build` then hands the Builder to the private
 * constructor, which reads each var exactly once into a val. No field is required or checked, so
 * any of them may be null. `toString`, `hashCode` and `equals` all walk the same six fields in the
 * same order.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about the channel.
 */
public class ChannelInfo private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the channel.
     */
    public val channelArn: kotlin.String? = builder.channelArn
    /**
     * The name of the channel.
     */
    public val channelName: kotlin.String? = builder.channelName
    /**
     * The Amazon Resource Name (ARN) of the cluster operation that produced the channel.
     */
    public val clusterOperationArn: kotlin.String? = builder.clusterOperationArn
    /**
     * The time the channel was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    /**
     * The destination type of the channel.
     */
    public val destinationType: aws.sdk.kotlin.services.kafka.model.ChannelDestinationType? = builder.destinationType
    /**
     * The status of the channel.
     */
    public val status: aws.sdk.kotlin.services.kafka.model.ChannelStatus? = builder.status

    public companion object {
        /**
         * Starts from an empty Builder, so every field the block leaves unset stays null; for
         * example `ChannelInfo { channelName = "a" }` has a null `status`.
         */
        public operator fun invoke(block: aws.sdk.kotlin.services.kafka.model.ChannelInfo.Builder.() -> Unit): aws.sdk.kotlin.services.kafka.model.ChannelInfo = aws.sdk.kotlin.services.kafka.model.ChannelInfo.Builder().apply(block).build()
    }

    /**
     * Null fields are printed as the text "null" rather than skipped, so the output always lists
     * all six names.
     */
    override fun toString(): kotlin.String = buildString {
        append("ChannelInfo(")
        append("channelArn=$channelArn,")
        append("channelName=$channelName,")
        append("clusterOperationArn=$clusterOperationArn,")
        append("creationTime=$creationTime,")
        append("destinationType=$destinationType,")
        append("status=$status")
        append(")")
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + fieldHash, with a null field
     * adding 0, so an all-null instance hashes to 0. Any field added to equals must also be added
     * here to keep equal objects hashing alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = channelArn?.hashCode() ?: 0
        result = 31 * result + (channelName?.hashCode() ?: 0)
        result = 31 * result + (clusterOperationArn?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (destinationType?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class rather than an `is` check.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.ChannelInfo

        // `!=` on nullable values is structural, so two nulls match and Instant and enum values
        // compare by `equals`.
        if (channelArn != other.channelArn) return false
        if (channelName != other.channelName) return false
        if (clusterOperationArn != other.clusterOperationArn) return false
        if (creationTime != other.creationTime) return false
        if (destinationType != other.destinationType) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Seeds a Builder from this instance, applies the overrides and builds a new object, leaving
     * the receiver untouched. With the default empty block the result equals the original.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.kafka.model.ChannelInfo.Builder.() -> Unit = {}): aws.sdk.kotlin.services.kafka.model.ChannelInfo = aws.sdk.kotlin.services.kafka.model.ChannelInfo.Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the channel.
         */
        public var channelArn: kotlin.String? = null
        /**
         * The name of the channel.
         */
        public var channelName: kotlin.String? = null
        /**
         * The Amazon Resource Name (ARN) of the cluster operation that produced the channel.
         */
        public var clusterOperationArn: kotlin.String? = null
        /**
         * The time the channel was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The destination type of the channel.
         */
        public var destinationType: aws.sdk.kotlin.services.kafka.model.ChannelDestinationType? = null
        /**
         * The status of the channel.
         */
        public var status: aws.sdk.kotlin.services.kafka.model.ChannelStatus? = null

        // Internal yet published, so the inline `copy` and the companion can reach it from code
        // that inlines them.
        @PublishedApi
        internal constructor()

        @PublishedApi
        @Suppress("DEPRECATION")
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.ChannelInfo) : this() {
            this.channelArn = x.channelArn
            this.channelName = x.channelName
            this.clusterOperationArn = x.clusterOperationArn
            this.creationTime = x.creationTime
            this.destinationType = x.destinationType
            this.status = x.status
        }

        // Because the constructor reads the vars at this moment, changing the Builder afterwards
        // does not affect an object already built.
        @PublishedApi
        @Suppress("DEPRECATION")
        internal fun build(): aws.sdk.kotlin.services.kafka.model.ChannelInfo = aws.sdk.kotlin.services.kafka.model.ChannelInfo(this)

        // Returns the Builder unchanged, since no field here has a required value to fill in.
        internal fun correctErrors(): aws.sdk.kotlin.services.kafka.model.ChannelInfo.Builder {
            return this
        }
    }
}
