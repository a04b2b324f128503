/*
 * Error UnauthorizedException returned by the service, carrying its message.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Error type derived from KafkaException; its message property is the builder's message, which may
 * be null.
 */
public class UnauthorizedException private constructor(builder: Builder) : KafkaException() {
    override val message: kotlin.String? = builder.message

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.UnauthorizedException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "UnauthorizedException(message=$message)"

    /**
     * Only the message text affects the hash, with 0 for a null message.
     */
    override fun hashCode(): kotlin.Int = message?.hashCode() ?: 0

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Fails for null and for any object of a different runtime class; after that, matching
        // messages mean equal.
        if (javaClass != other?.javaClass) return false
        other as aws.sdk.kotlin.services.kafka.model.UnauthorizedException
        return message == other.message
    }

    /**
     * Builds a fresh exception from this one's message, overridden if the block sets a new one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.UnauthorizedException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.UnauthorizedException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.UnauthorizedException = aws.sdk.kotlin.services.kafka.model.UnauthorizedException(this)

        // No-op that hands back the same builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
