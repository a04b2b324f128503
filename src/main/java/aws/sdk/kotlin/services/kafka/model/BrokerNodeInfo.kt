/*
 * Holds an immutable snapshot of one broker node's network and software details, with value-based
 * equality, hashing and a readable string form. Instances come only from the nested Builder: the
 * companion invoke starts an empty builder, runs the caller's block on it and calls build, while
 * copy seeds a builder from an existing instance so a block changes only the fields it sets. Every
 * field is nullable and stays null unless set. The nested software details are a
 * BrokerSoftwareInfo, which can be assigned directly or built through its own builder block.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about a broker node.
 *
 * @property attachedEniId Attached elastic network interface (ENI) id.
 * @property brokerId ID of the broker.
 * @property clientSubnet Client subnet.
 * @property clientVpcIpAddress IP address associated to client VPC
 * @property currentBrokerSoftwareInfo Information about current broker software
 * @property endpoints Client endpoints.
 */
public class BrokerNodeInfo private constructor(builder: Builder) {
    public val attachedEniId: String? = builder.attachedEniId
    public val brokerId: Double? = builder.brokerId
    public val clientSubnet: String? = builder.clientSubnet
    public val clientVpcIpAddress: String? = builder.clientVpcIpAddress
    public val currentBrokerSoftwareInfo: BrokerSoftwareInfo? = builder.currentBrokerSoftwareInfo
    public val endpoints: List<String>? = builder.endpoints
    /**
     * Lists every field in declaration order and prints null for unset ones, e.g.
     * BrokerNodeInfo(attachedEniId=null,brokerId=1.0, and so on up to endpoints.
     */
    override fun toString(): String = buildString {
        append("BrokerNodeInfo(")
        append("attachedEniId=$attachedEniId,")
        append("brokerId=$brokerId,")
        append("clientSubnet=$clientSubnet,")
        append("clientVpcIpAddress=$clientVpcIpAddress,")
        append("currentBrokerSoftwareInfo=$currentBrokerSoftwareInfo,")
        append("endpoints=$endpoints")
        append(")")
    }

    /**
     * Folds each field's hash into the running result with multiplier 31, counting a null field as
     * 0, over the same six fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = attachedEniId?.hashCode() ?: 0
        result = 31 * result + (brokerId?.hashCode() ?: 0)
        result = 31 * result + (clientSubnet?.hashCode() ?: 0)
        result = 31 * result + (clientVpcIpAddress?.hashCode() ?: 0)
        result = 31 * result + (currentBrokerSoftwareInfo?.hashCode() ?: 0)
        result = 31 * result + (endpoints?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BrokerNodeInfo

        if (attachedEniId != other.attachedEniId) return false
        // Compares brokerId through Double.equals rather than !=, so two NaN ids count as equal
        // and 0.0 differs from -0.0, which keeps equals consistent with the hash of the boxed
        // value.
        if (!(brokerId?.equals(other.brokerId) ?: (other.brokerId == null))) return false
        if (clientSubnet != other.clientSubnet) return false
        if (clientVpcIpAddress != other.clientVpcIpAddress) return false
        if (currentBrokerSoftwareInfo != other.currentBrokerSoftwareInfo) return false
        if (endpoints != other.endpoints) return false

        return true
    }

    /**
     * Returns a new instance and leaves the receiver untouched; with the default empty block the
     * result equals the original.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): BrokerNodeInfo = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): BrokerNodeInfo = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var attachedEniId: String? = null
        public var brokerId: Double? = null
        public var clientSubnet: String? = null
        public var clientVpcIpAddress: String? = null
        public var currentBrokerSoftwareInfo: BrokerSoftwareInfo? = null
        public var endpoints: List<String>? = null

        /**
         * DSL builder for [currentBrokerSoftwareInfo]
         */
        public fun currentBrokerSoftwareInfo(block: BrokerSoftwareInfo.Builder.() -> Unit) {
            // Replaces any earlier value with a fresh BrokerSoftwareInfo built from the block
            // through its companion invoke.
            currentBrokerSoftwareInfo = BrokerSoftwareInfo(block)
        }

        /**
         * The builder constructors and build are internal but marked PublishedApi, so the public
         * inline invoke and copy can still call them once inlined into caller code.
         */
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: BrokerNodeInfo) : this() {
            this.attachedEniId = x.attachedEniId
            this.brokerId = x.brokerId
            this.clientSubnet = x.clientSubnet
            this.clientVpcIpAddress = x.clientVpcIpAddress
            this.currentBrokerSoftwareInfo = x.currentBrokerSoftwareInfo
            this.endpoints = x.endpoints
        }

        @PublishedApi
        internal fun build(): BrokerNodeInfo = BrokerNodeInfo(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
