/*
 * Models the partition strategy as a closed set of known constants plus a catch-all that keeps any
 * unrecognized raw string. This way, values read as text keep their exact string in value.
 */
package aws.sdk.kotlin.services.kafka.model

public sealed class PartitionStrategy {
    public abstract val value: kotlin.String

    public object TimeHour : PartitionStrategy() {
        override val value: kotlin.String = "TIME_HOUR"

        override fun toString(): kotlin.String = "TimeHour"
    }

    public data class SdkUnknown(override val value: kotlin.String) : PartitionStrategy() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "time_hour" becomes SdkUnknown("time_hour").
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.kafka.model.PartitionStrategy = when (value) {
            "TIME_HOUR" -> TimeHour
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the known constants and never includes SdkUnknown.
         */
        public fun values(): List<aws.sdk.kotlin.services.kafka.model.PartitionStrategy> = values

        // Built once on first use and shared afterwards
        private val values: List<aws.sdk.kotlin.services.kafka.model.PartitionStrategy> by lazy { listOf(TimeHour) }
    }
}
