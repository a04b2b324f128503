/* Node Exporter setting for updating Prometheus monitoring. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Holds one optional flag. It has the same shape as NodeExporter but is a distinct class, so the
 * two never compare equal even when their flags match.
 */
public class NodeExporterInfo private constructor(builder: Builder) {
    public val enabledInBroker: kotlin.Boolean? = builder.enabledInBroker

    public companion object {
        /**
         * An empty block leaves enabledInBroker null, meaning not set, which differs from false.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.NodeExporterInfo = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("NodeExporterInfo(")
        append("enabledInBroker=$enabledInBroker")
        append(")")
    }

    /**
     * Null hashes to 0, while true and false use the Boolean hash, so all three states hash
     * differently.
     */
    override fun hashCode(): kotlin.Int {
        var result = enabledInBroker?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Rejects null and any other class, including NodeExporter, before the cast below.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.NodeExporterInfo

        if (enabledInBroker != other.enabledInBroker) return false

        return true
    }

    /**
     * For example, info.copy { enabledInBroker = false } returns a new instance and leaves info
     * unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.NodeExporterInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var enabledInBroker: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        // Used by copy to start from the current flag.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.NodeExporterInfo) : this() {
            this.enabledInBroker = x.enabledInBroker
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.NodeExporterInfo = aws.sdk.kotlin.services.kafka.model.NodeExporterInfo(this)

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
