/*
 * Groups optional JMX Exporter and Node Exporter settings into one immutable monitoring value.
 * Instances come from the companion invoke or from copy. Both run a DSL block on a Builder and
 * call build, which hands the builder to the private constructor. The Builder also has block
 * overloads that construct each nested exporter in place, so callers can write nested blocks
 * instead of building exporters separately. Equality and hashing cover both exporters.
 */
package aws.sdk.kotlin.services.kafka.model

/**
 * Description of how monitoring works with Prometheus.
 */
public class Prometheus private constructor(builder: Builder) {
    /**
     * Indicates whether you want to turn on or turn off the JMX Exporter.
     */
    public val jmxExporter: JmxExporter? = builder.jmxExporter

    /**
     * Indicates whether you want to turn on or turn off the Node Exporter.
     */
    public val nodeExporter: NodeExporter? = builder.nodeExporter

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.Prometheus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Prometheus(")
        append("jmxExporter=$jmxExporter,")
        append("nodeExporter=$nodeExporter")
        append(")")
    }

    override fun hashCode(): Int {
        var result = jmxExporter?.hashCode() ?: 0
        // For example, a null JMX exporter and a Node exporter hashing to 3 give 31*0+3 = 3.
        result = 31 * result + (nodeExporter?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Prometheus

        if (jmxExporter != other.jmxExporter) return false
        if (nodeExporter != other.nodeExporter) return false

        return true
    }

    /**
     * Fields that the block leaves untouched keep the original's values, and the nested exporter
     * objects are shared with the original rather than rebuilt.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.Prometheus = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Indicates whether you want to turn on or turn off the JMX Exporter.
         */
        public var jmxExporter: JmxExporter? = null

        /**
         * Indicates whether you want to turn on or turn off the Node Exporter.
         */
        public var nodeExporter: NodeExporter? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.Prometheus) : this() {
            this.jmxExporter = x.jmxExporter
            this.nodeExporter = x.nodeExporter
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.Prometheus = aws.sdk.kotlin.services.kafka.model.Prometheus(this)

        /**
         * Indicates whether you want to turn on or turn off the JMX Exporter.
         */
        public fun jmxExporter(block: JmxExporter.Builder.() -> kotlin.Unit) {
            // Each call builds a new JmxExporter from this block alone and replaces any value
            // already set. The earlier value is not passed in, so settings from a previous call
            // are dropped.
            this.jmxExporter = JmxExporter(block)
        }

        /**
         * Indicates whether you want to turn on or turn off the Node Exporter.
         */
        public fun nodeExporter(block: NodeExporter.Builder.() -> kotlin.Unit) {
            // Follows the same replacement rule as the JMX overload, so the last call wins.
            this.nodeExporter = NodeExporter(block)
        }

        internal fun correctErrors(): Builder = apply {

        }
    }
}
