/*
 * Holds an immutable record of the configuration and Apache Kafka version running on a cluster,
 * and is nested inside BrokerNodeInfo. Callers build it through the companion invoke or derive one
 * via copy; both run a block against a Builder and then call build. The private constructor reads
 * the builder's fields once, so later changes to that builder do not affect the instance. All
 * three fields are nullable and default to null.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about the current software installed on the cluster.
 *
 * @property configurationArn The Amazon Resource Name (ARN) of the configuration used for the cluster.
 * @property configurationRevision The revision of the configuration to use.
 * @property kafkaVersion The version of Apache Kafka.
 */
public class BrokerSoftwareInfo private constructor(builder: Builder) {
    public val configurationArn: String? = builder.configurationArn
    public val configurationRevision: Long? = builder.configurationRevision
    public val kafkaVersion: String? = builder.kafkaVersion
    override fun toString(): String = buildString {
        append("BrokerSoftwareInfo(")
        append("configurationArn=$configurationArn,")
        append("configurationRevision=$configurationRevision,")
        append("kafkaVersion=$kafkaVersion")
        append(")")
    }

    /**
     * Combines the three field hashes with multiplier 31, with nulls counting as 0, so an instance
     * with every field unset hashes to 0.
     */
    override fun hashCode(): Int {
        var result = configurationArn?.hashCode() ?: 0
        result = 31 * result + (configurationRevision?.hashCode() ?: 0)
        result = 31 * result + (kafkaVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BrokerSoftwareInfo

        if (configurationArn != other.configurationArn) return false
        // configurationRevision is a nullable Long, so != compares the numeric values, and null
        // equals only null.
        if (configurationRevision != other.configurationRevision) return false
        if (kafkaVersion != other.kafkaVersion) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): BrokerSoftwareInfo = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): BrokerSoftwareInfo = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var configurationArn: String? = null
        public var configurationRevision: Long? = null
        public var kafkaVersion: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: BrokerSoftwareInfo) : this() {
            this.configurationArn = x.configurationArn
            this.configurationRevision = x.configurationRevision
            this.kafkaVersion = x.kafkaVersion
        }

        @PublishedApi
        internal fun build(): BrokerSoftwareInfo = BrokerSoftwareInfo(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
