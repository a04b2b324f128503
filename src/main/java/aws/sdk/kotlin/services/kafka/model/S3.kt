/* S3 log destination settings for a channel. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Three independent optional settings. build does not tie them together, so enabled = true with a
 * null bucket is accepted.
 */
public class S3 private constructor(builder: Builder) {
    public val bucket: kotlin.String? = builder.bucket
    public val enabled: kotlin.Boolean? = builder.enabled
    public val prefix: kotlin.String? = builder.prefix

    public companion object {
        /**
         * An empty block leaves all three properties null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.S3 = Builder().apply(block).build()
    }

    /**
     * Example: "S3(bucket=null,enabled=false,prefix=null)"; entries are joined by commas with no
     * spaces.
     */
    override fun toString(): kotlin.String = buildString {
        append("S3(")
        append("bucket=$bucket,")
        append("enabled=$enabled,")
        append("prefix=$prefix")
        append(")")
    }

    /**
     * Example: with only enabled = false, the JVM Boolean hash 1237 is multiplied by 31 for the
     * trailing null prefix, giving 38347.
     */
    override fun hashCode(): kotlin.Int {
        var result = bucket?.hashCode() ?: 0
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (prefix?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact class, then checks bucket, enabled and prefix in turn; the first mismatch
     * returns false.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.S3

        if (bucket != other.bucket) return false
        if (enabled != other.enabled) return false
        if (prefix != other.prefix) return false

        return true
    }

    /**
     * For example, s.copy { prefix = "logs/" } keeps bucket and enabled and changes only prefix.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.S3 = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bucket: kotlin.String? = null
        public var enabled: kotlin.Boolean? = null
        public var prefix: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies all three values so a copy block starts from the current state.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.S3) : this() {
            this.bucket = x.bucket
            this.enabled = x.enabled
            this.prefix = x.prefix
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.S3 = aws.sdk.kotlin.services.kafka.model.S3(this)

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
