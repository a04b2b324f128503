/* An Iceberg table a channel writes to. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable description of a destination table made of three optional parts. It is built only
 * through Builder, whose values are read once when the private constructor runs.
 */
public class DestinationTable private constructor(builder: Builder) {
    public val destinationDatabaseName: kotlin.String? = builder.destinationDatabaseName
    public val destinationTableName: kotlin.String? = builder.destinationTableName
    public val partitionSpec: aws.sdk.kotlin.services.kafka.model.PartitionSpec? = builder.partitionSpec

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.DestinationTable = Builder().apply(block).build()
    }

    /**
     * Each value is printed as stored, including null, and fields are separated by commas with no
     * spaces.
     */
    override fun toString(): kotlin.String = buildString {
        append("DestinationTable(")
        append("destinationDatabaseName=$destinationDatabaseName,")
        append("destinationTableName=$destinationTableName,")
        append("partitionSpec=$partitionSpec")
        append(")")
    }

    /**
     * Folds the three fields in declaration order with multiplier 31, counting a null field as 0.
     * With only the database name set to hash h, the result is (h*31+0)*31+0 = 961*h, and Int
     * arithmetic wraps on overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = destinationDatabaseName?.hashCode() ?: 0
        result = 31 * result + (destinationTableName?.hashCode() ?: 0)
        result = 31 * result + (partitionSpec?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields are compared in the same order hashCode folds them, so objects equal here always
     * share a hash. Any other class, or null, is unequal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.DestinationTable

        if (destinationDatabaseName != other.destinationDatabaseName) return false
        if (destinationTableName != other.destinationTableName) return false
        if (partitionSpec != other.partitionSpec) return false

        return true
    }

    /**
     * The block runs on a builder already holding this object's values, so it only needs to set
     * the fields that change.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.DestinationTable = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var destinationDatabaseName: kotlin.String? = null
        public var destinationTableName: kotlin.String? = null
        public var partitionSpec: aws.sdk.kotlin.services.kafka.model.PartitionSpec? = null

        @PublishedApi
        internal constructor()

        // Copies references only: the new object shares the same partitionSpec instance as the
        // source.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.DestinationTable) : this() {
            this.destinationDatabaseName = x.destinationDatabaseName
            this.destinationTableName = x.destinationTableName
            this.partitionSpec = x.partitionSpec
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.DestinationTable = aws.sdk.kotlin.services.kafka.model.DestinationTable(this)

        // Builds a new PartitionSpec from block and replaces any earlier value, which is not
        // handed to block.
        public fun partitionSpec(block: aws.sdk.kotlin.services.kafka.model.PartitionSpec.Builder.() -> kotlin.Unit) {
            this.partitionSpec = aws.sdk.kotlin.services.kafka.model.PartitionSpec.invoke(block)
        }

        // Returns the same builder unchanged; nothing is checked or filled in here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
