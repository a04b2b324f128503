/*
 * Holds a channel's status as an optional code string and an optional message string. It is
 * created through the Builder lambda in the companion `invoke` or in `copy`. The private
 * constructor reads both Builder fields once, and equality, hashing and printing cover both
 * fields.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details about the channel status.
 */
public class ChannelStateInfo private constructor(builder: Builder) {
    /**
     * The code that represents the status of the channel.
     */
    public val code: kotlin.String? = builder.code
    /**
     * The message that represents the status of the channel.
     */
    public val message: kotlin.String? = builder.message

    public companion object {
        /**
         * Fields the block does not assign remain null.
         */
        public operator fun invoke(block: aws.sdk.kotlin.services.kafka.model.ChannelStateInfo.Builder.() -> Unit): aws.sdk.kotlin.services.kafka.model.ChannelStateInfo = aws.sdk.kotlin.services.kafka.model.ChannelStateInfo.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ChannelStateInfo(")
        append("code=$code,")
        append("message=$message")
        append(")")
    }

    /**
     * For code "a" and a null message, the result is 97 * 31 + 0 = 3007.
     */
    override fun hashCode(): kotlin.Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.ChannelStateInfo

        if (code != other.code) return false
        if (message != other.message) return false

        return true
    }

    /**
     * Returns a new instance with the block's changes; the receiver is unchanged.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.kafka.model.ChannelStateInfo.Builder.() -> Unit = {}): aws.sdk.kotlin.services.kafka.model.ChannelStateInfo = aws.sdk.kotlin.services.kafka.model.ChannelStateInfo.Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The code that represents the status of the channel.
         */
        public var code: kotlin.String? = null
        /**
         * The message that represents the status of the channel.
         */
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        @Suppress("DEPRECATION")
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.ChannelStateInfo) : this() {
            this.code = x.code
            this.message = x.message
        }

        @PublishedApi
        @Suppress("DEPRECATION")
        internal fun build(): aws.sdk.kotlin.services.kafka.model.ChannelStateInfo = aws.sdk.kotlin.services.kafka.model.ChannelStateInfo(this)

        // Returns the Builder as is; neither field is required.
        internal fun correctErrors(): aws.sdk.kotlin.services.kafka.model.ChannelStateInfo.Builder {
            return this
        }
    }
}
