/*
 * Intelligent rebalancing status: known constants plus SdkUnknown, which keeps any other string.
 */
package aws.sdk.kotlin.services.kafka.model

/**
 * Active, Paused and SdkUnknown are the only subclasses, so a when over them needs no else branch.
 */
public sealed class RebalancingStatus {
    public abstract val value: kotlin.String

    public object Active : RebalancingStatus() {
        override val value: kotlin.String = "ACTIVE"
        override fun toString(): kotlin.String = "Active"
    }
    public object Paused : RebalancingStatus() {
        override val value: kotlin.String = "PAUSED"
        override fun toString(): kotlin.String = "Paused"
    }
    /**
     * Constructing SdkUnknown("ACTIVE") directly does not give Active and is not equal to it;
     * fromValue is what maps known strings.
     */
    public data class SdkUnknown(override val value: kotlin.String) : RebalancingStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matches exactly and case-sensitively: "PAUSED" gives Paused, while "paused" gives
         * SdkUnknown("paused").
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.kafka.model.RebalancingStatus = when (value) {
            "ACTIVE" -> Active
            "PAUSED" -> Paused
            else -> SdkUnknown(value)
        }

        /**
         * Returns only the two known constants, never an SdkUnknown.
         */
        public fun values(): List<aws.sdk.kotlin.services.kafka.model.RebalancingStatus> = values

        /**
         * The list is created on first use and reused on every later call.
         */
        private val values: List<aws.sdk.kotlin.services.kafka.model.RebalancingStatus> by lazy { listOf(Active, Paused) }
    }
}
