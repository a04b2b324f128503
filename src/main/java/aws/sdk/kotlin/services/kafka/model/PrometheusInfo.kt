/*
 * Carries optional JMX and Node Exporter settings as JmxExporterInfo and NodeExporterInfo values,
 * which cannot change after construction. The companion invoke creates one from an empty Builder,
 * and copy creates one from a Builder prefilled with this instance's fields. Either way, the
 * caller's block runs before build passes the builder to the private constructor. Nested blocks on
 * the Builder let callers fill in each exporter inline. toString, equals and hashCode all use the
 * two fields in the same order.
 */
package aws.sdk.kotlin.services.kafka.model

/**
 * Prometheus settings
 */
public class PrometheusInfo private constructor(builder: Builder) {
    /**
     * Indicates whether you want to enable or disable the JMX Exporter.
     */
    public val jmxExporter: JmxExporterInfo? = builder.jmxExporter

    /**
     * Indicates whether you want to enable or disable the Node Exporter.
     */
    public val nodeExporter: NodeExporterInfo? = builder.nodeExporter

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.PrometheusInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PrometheusInfo(")
        append("jmxExporter=$jmxExporter,")
        append("nodeExporter=$nodeExporter")
        append(")")
    }

    override fun hashCode(): Int {
        var result = jmxExporter?.hashCode() ?: 0
        // Two instances with equal fields give equal hashes, matching equals. With both fields
        // null, the result is 0.
        result = 31 * result + (nodeExporter?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PrometheusInfo

        if (jmxExporter != other.jmxExporter) return false
        if (nodeExporter != other.nodeExporter) return false

        return true
    }

    /**
     * Calling copy with no block returns a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.PrometheusInfo = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Indicates whether you want to enable or disable the JMX Exporter.
         */
        public var jmxExporter: JmxExporterInfo? = null

        /**
         * Indicates whether you want to enable or disable the Node Exporter.
         */
        public var nodeExporter: NodeExporterInfo? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.PrometheusInfo) : this() {
            this.jmxExporter = x.jmxExporter
            this.nodeExporter = x.nodeExporter
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.PrometheusInfo = aws.sdk.kotlin.services.kafka.model.PrometheusInfo(this)

        /**
         * Indicates whether you want to enable or disable the JMX Exporter.
         */
        public fun jmxExporter(block: JmxExporterInfo.Builder.() -> kotlin.Unit) {
            // Replaces any earlier jmxExporter rather than merging into it, because the new value
            // is built from this block alone.
            this.jmxExporter = JmxExporterInfo(block)
        }

        /**
         * Indicates whether you want to enable or disable the Node Exporter.
         */
        public fun nodeExporter(block: NodeExporterInfo.Builder.() -> kotlin.Unit) {
            // Likewise overwrites nodeExporter, so whichever assignment or call comes last wins.
            this.nodeExporter = NodeExporterInfo(block)
        }

        internal fun correctErrors(): Builder = apply {

        }
    }
}
