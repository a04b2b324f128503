/* CloudWatch Logs destination settings for a channel. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable snapshot of the builder's two fields taken at build time; null means the field was
 * never set.
 */
public class CloudWatchLogs private constructor(builder: Builder) {
    public val enabled: kotlin.Boolean? = builder.enabled
    public val logGroup: kotlin.String? = builder.logGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.CloudWatchLogs = Builder().apply(block).build()
    }

    /**
     * For the example's settings this gives CloudWatchLogs(enabled=true,logGroup=channels), and
     * unset fields print as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("CloudWatchLogs(")
        append("enabled=$enabled,")
        append("logGroup=$logGroup")
        append(")")
    }

    /**
     * Each null counts as 0, so with both unset the hash is 0, and with only logGroup set it is
     * 31*0 + logGroup.hashCode().
     */
    override fun hashCode(): kotlin.Int {
        var result = enabled?.hashCode() ?: 0
        result = 31 * result + (logGroup?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares runtime classes exactly, then each field in turn, so an unset field equals only
        // another unset field.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.CloudWatchLogs

        if (enabled != other.enabled) return false
        if (logGroup != other.logGroup) return false

        return true
    }

    /**
     * The block runs on a Builder already holding this object's values, so only the fields it
     * assigns change.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.CloudWatchLogs = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Both start null and stay null unless the block assigns them.
        public var enabled: kotlin.Boolean? = null
        public var logGroup: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.CloudWatchLogs) : this() {
            this.enabled = x.enabled
            this.logGroup = x.logGroup
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.CloudWatchLogs = aws.sdk.kotlin.services.kafka.model.CloudWatchLogs(this)

        // Returns the builder untouched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
