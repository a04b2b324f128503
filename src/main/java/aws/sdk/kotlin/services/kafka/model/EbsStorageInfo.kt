/* EBS storage settings of a broker. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable pair of optional EBS storage values, built only through Builder.
 */
public class EbsStorageInfo private constructor(builder: Builder) {
    public val provisionedThroughput: aws.sdk.kotlin.services.kafka.model.ProvisionedThroughput? = builder.provisionedThroughput
    public val volumeSize: kotlin.Int? = builder.volumeSize

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.EbsStorageInfo = Builder().apply(block).build()
    }

    /**
     * Prints both values as stored, for example
     * EbsStorageInfo(provisionedThroughput=null,volumeSize=100).
     */
    override fun toString(): kotlin.String = buildString {
        append("EbsStorageInfo(")
        append("provisionedThroughput=$provisionedThroughput,")
        append("volumeSize=$volumeSize")
        append(")")
    }

    /**
     * An Int hashes to its own value, so throughput null and size 100 give 0*31+100 = 100. A null
     * size and a size of 0 both add 0, so they share a hash even though equals tells them apart.
     */
    override fun hashCode(): kotlin.Int {
        var result = provisionedThroughput?.hashCode() ?: 0
        result = 31 * result + (volumeSize?.hashCode() ?: 0)
        return result
    }

    /**
     * Nullable fields match only when both are null or both are equal, so a size of 0 never equals
     * an unset size.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.EbsStorageInfo

        if (provisionedThroughput != other.provisionedThroughput) return false
        if (volumeSize != other.volumeSize) return false

        return true
    }

    /**
     * Only the fields the block assigns differ from this object. provisionedThroughput is carried
     * over by reference.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.EbsStorageInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var provisionedThroughput: aws.sdk.kotlin.services.kafka.model.ProvisionedThroughput? = null
        // Null means no size was given, which is distinct from 0.
        public var volumeSize: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.EbsStorageInfo) : this() {
            this.provisionedThroughput = x.provisionedThroughput
            this.volumeSize = x.volumeSize
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.EbsStorageInfo = aws.sdk.kotlin.services.kafka.model.EbsStorageInfo(this)

        // Replaces provisionedThroughput with a new object built from block, ignoring any earlier
        // value.
        public fun provisionedThroughput(block: aws.sdk.kotlin.services.kafka.model.ProvisionedThroughput.Builder.() -> kotlin.Unit) {
            this.provisionedThroughput = aws.sdk.kotlin.services.kafka.model.ProvisionedThroughput.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
