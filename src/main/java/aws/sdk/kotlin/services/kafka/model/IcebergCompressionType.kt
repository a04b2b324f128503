/*
 * Closed set of Iceberg compression choices, each carrying the exact string used as its value.
 * SdkUnknown keeps any string that matches none of the named objects, fromValue maps a string to
 * its case, and values lists only the named ones.
 */
package aws.sdk.kotlin.services.kafka.model

public sealed class IcebergCompressionType {
    public abstract val value: kotlin.String

    public object Snappy : aws.sdk.kotlin.services.kafka.model.IcebergCompressionType() {
        override val value: kotlin.String = "SNAPPY"
        /**
         * toString gives the object name rather than value, so printing shows Snappy while value
         * stays SNAPPY.
         */
        override fun toString(): kotlin.String = "Snappy"
    }
    public object Zstd : aws.sdk.kotlin.services.kafka.model.IcebergCompressionType() {
        override val value: kotlin.String = "ZSTD"
        override fun toString(): kotlin.String = "Zstd"
    }
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.kafka.model.IcebergCompressionType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
    public companion object {
        /**
         * Matching is exact and case-sensitive: "ZSTD" gives Zstd, but "zstd" or an empty string
         * gives SdkUnknown holding that string, so no input fails.
         */
        public fun fromValue(`value`: kotlin.String): aws.sdk.kotlin.services.kafka.model.IcebergCompressionType = when (value) {
            "SNAPPY" -> aws.sdk.kotlin.services.kafka.model.IcebergCompressionType.Snappy
            "ZSTD" -> aws.sdk.kotlin.services.kafka.model.IcebergCompressionType.Zstd
            else -> aws.sdk.kotlin.services.kafka.model.IcebergCompressionType.SdkUnknown(value)
        }
        public fun values(): kotlin.collections.List<aws.sdk.kotlin.services.kafka.model.IcebergCompressionType> = values

        /**
         * The list is built on first access and reused afterwards; SdkUnknown never appears in it
         * because its value is open-ended.
         */
        private val values: kotlin.collections.List<aws.sdk.kotlin.services.kafka.model.IcebergCompressionType> by lazy {
            listOf(
                Snappy,
                Zstd,
            )
        }
    }
}
