/*
 * Maps channel destination strings to a closed set of known values, keeping any unrecognised
 * string in SdkUnknown so it survives a round trip through value.
 */
package aws.sdk.kotlin.services.kafka.model

import kotlin.collections.listOf

public sealed class ChannelDestinationType {
    public abstract val value: kotlin.String

    public object Iceberg : ChannelDestinationType() {
        public override val value: kotlin.String = "ICEBERG"
        public override fun toString(): kotlin.String = "Iceberg"
    }
    public object S3 : ChannelDestinationType() {
        public override val value: kotlin.String = "S3"
        public override fun toString(): kotlin.String = "S3"
    }
    public data class SdkUnknown(public override val value: kotlin.String) : ChannelDestinationType() {
        public override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "S3" yields S3, while "s3" yields
         * SdkUnknown("s3").
         */
        public fun fromValue(value: kotlin.String): ChannelDestinationType = when (value) {
            "ICEBERG" -> Iceberg
            "S3" -> S3
            else -> SdkUnknown(value)
        }

        /**
         * Returns only the known objects and never includes SdkUnknown; the list is built once, on
         * first use.
         */
        public fun values(): List<ChannelDestinationType> = values

        private val values: List<ChannelDestinationType> by lazy {
            listOf(
                Iceberg,
                S3,
            )
        }
    }
}
