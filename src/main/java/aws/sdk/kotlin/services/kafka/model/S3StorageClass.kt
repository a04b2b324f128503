/*
 * S3StorageClass values; no known value is listed, so every string is kept in SdkUnknown.
 */
package aws.sdk.kotlin.services.kafka.model

public sealed class S3StorageClass {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : S3StorageClass() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.kafka.model.S3StorageClass = SdkUnknown(value)

        public fun values(): List<aws.sdk.kotlin.services.kafka.model.S3StorageClass> = emptyList()
    }
}
