/*
 * Immutable settings for writing to an Iceberg table destination, with nine optional fields that
 * all start null and are filled through the nested Builder. Instances come from the companion
 * invoke, which applies a block to a fresh Builder, or from copy, which seeds a Builder from an
 * existing instance. Both paths end in build, which hands the builder to the private constructor
 * that reads each field once. Nested values can be set directly or through block-taking builder
 * functions, which create them through the file-level companion references. equals, hashCode and
 * toString each walk all nine fields in the same order.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * No field is checked when the instance is built: any mix of nulls, including all nine, yields an
 * instance, and dataFreshnessInSeconds accepts any Int, zero or negative included.
 */
public class IcebergDestinationConfiguration private constructor(builder: Builder) {
    /**
     * Disables updates/deletes on the destination iceberg table.
     */
    public val appendOnly: kotlin.Boolean? = builder.appendOnly

    /**
     * Destination Iceberg Catalog configuration
     */
    public val catalog: aws.sdk.kotlin.services.kafka.model.Catalog? = builder.catalog

    /**
     * The Compression type for iceberg table. The parameter is optional.
     */
    public val compressionType: aws.sdk.kotlin.services.kafka.model.IcebergCompressionType? = builder.compressionType

    /**
     * The data freshness target in seconds.
     */
    public val dataFreshnessInSeconds: kotlin.Int? = builder.dataFreshnessInSeconds

    /**
     * Dead letter queue S3 configuration.
     */
    public val deadLetterQueueS3: aws.sdk.kotlin.services.kafka.model.DeadLetterQueueS3? = builder.deadLetterQueueS3

    /**
     * Target tables for the destination; the list reference from the builder is stored as is, so a
     * mutable list changed after build is seen here too.
     */
    public val destinationTableList: kotlin.collections.List<aws.sdk.kotlin.services.kafka.model.DestinationTable>? = builder.destinationTableList

    /**
     * Schema Evolution configuration
     */
    public val schemaEvolution: aws.sdk.kotlin.services.kafka.model.SchemaEvolution? = builder.schemaEvolution

    /**
     * The service execution role of the connector
     */
    public val serviceExecutionRoleArn: kotlin.String? = builder.serviceExecutionRoleArn

    /**
     * Table creation configuration
     */
    public val tableCreation: aws.sdk.kotlin.services.kafka.model.TableCreation? = builder.tableCreation

    /**
     * Constructs a new [IcebergDestinationConfiguration] instance by applying the provided [block] to a [Builder] instance.
     * @param block A lambda expression to configure the new instance.
     * @return A new, fully-configured instance of [IcebergDestinationConfiguration].
     */
    public companion object {
        /**
         * Example: IcebergDestinationConfiguration { appendOnly = true; dataFreshnessInSeconds =
         * 60 } sets two fields and leaves the other seven null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.IcebergDestinationConfiguration = Builder().apply(block).build()
    }

    /**
     * Fields print in declaration order, separated by commas, and unset ones print as null, e.g.
     * IcebergDestinationConfiguration(appendOnly=true,catalog=null,...).
     */
    override fun toString(): kotlin.String = buildString {
        append("IcebergDestinationConfiguration(")
        append("appendOnly=$appendOnly,")
        append("catalog=$catalog,")
        append("compressionType=$compressionType,")
        append("dataFreshnessInSeconds=$dataFreshnessInSeconds,")
        append("deadLetterQueueS3=$deadLetterQueueS3,")
        append("destinationTableList=$destinationTableList,")
        append("schemaEvolution=$schemaEvolution,")
        append("serviceExecutionRoleArn=$serviceExecutionRoleArn,")
        append("tableCreation=$tableCreation")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each step multiplies the running total by 31 and adds the next field's hash, with null
        // counting as 0, so field order matters. With appendOnly true and catalog null, the value
        // is 1231 after the first step and 31*1231 = 38161 after the second. Later steps may wrap
        // past the Int range, which still gives a consistent hash.
        var result = appendOnly?.hashCode() ?: 0
        result = 31 * result + (catalog?.hashCode() ?: 0)
        result = 31 * result + (compressionType?.hashCode() ?: 0)
        result = 31 * result + (dataFreshnessInSeconds?.hashCode() ?: 0)
        result = 31 * result + (deadLetterQueueS3?.hashCode() ?: 0)
        result = 31 * result + (destinationTableList?.hashCode() ?: 0)
        result = 31 * result + (schemaEvolution?.hashCode() ?: 0)
        result = 31 * result + (serviceExecutionRoleArn?.hashCode() ?: 0)
        result = 31 * result + (tableCreation?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The classes must match exactly, and a null other yields false here.
        if (javaClass != other?.javaClass) return false

        other as aws.sdk.kotlin.services.kafka.model.IcebergDestinationConfiguration

        if (appendOnly != other.appendOnly) return false
        if (catalog != other.catalog) return false
        if (compressionType != other.compressionType) return false
        if (dataFreshnessInSeconds != other.dataFreshnessInSeconds) return false
        if (deadLetterQueueS3 != other.deadLetterQueueS3) return false
        // Lists compare element by element in order, so the same tables in a different order make
        // two instances unequal.
        if (destinationTableList != other.destinationTableList) return false
        if (schemaEvolution != other.schemaEvolution) return false
        if (serviceExecutionRoleArn != other.serviceExecutionRoleArn) return false
        if (tableCreation != other.tableCreation) return false

        return true
    }

    /**
     * Returns a new [IcebergDestinationConfiguration] built from the current values of this instance with [block] applied.
     * @return A new [IcebergDestinationConfiguration] instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.IcebergDestinationConfiguration = Builder(this).apply(block).build()

    /**
     * A builder for [IcebergDestinationConfiguration].
     */
    @SdkDsl
    public class Builder {
        /**
         * Disables updates/deletes on the destination iceberg table.
         */
        public var appendOnly: kotlin.Boolean? = null

        /**
         * Destination Iceberg Catalog configuration
         */
        public var catalog: aws.sdk.kotlin.services.kafka.model.Catalog? = null

        /**
         * The Compression type for iceberg table. The parameter is optional.
         */
        public var compressionType: aws.sdk.kotlin.services.kafka.model.IcebergCompressionType? = null

        /**
         * The data freshness target in seconds.
         */
        public var dataFreshnessInSeconds: kotlin.Int? = null

        /**
         * Dead letter queue S3 configuration.
         */
        public var deadLetterQueueS3: aws.sdk.kotlin.services.kafka.model.DeadLetterQueueS3? = null

        // Set this directly; unlike the single nested values, it has no block-taking helper.
        public var destinationTableList: kotlin.collections.List<aws.sdk.kotlin.services.kafka.model.DestinationTable>? = null

        /**
         * Schema Evolution configuration
         */
        public var schemaEvolution: aws.sdk.kotlin.services.kafka.model.SchemaEvolution? = null

        /**
         * The service execution role of the connector
         */
        public var serviceExecutionRoleArn: kotlin.String? = null

        /**
         * Table creation configuration
         */
        public var tableCreation: aws.sdk.kotlin.services.kafka.model.TableCreation? = null

        // Every field starts null.
        public constructor()

        // Field references are copied, not the nested values, so a copy shares nested objects and
        // the list with its source while its block replaces only the fields it sets.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.IcebergDestinationConfiguration) : this() {
            this.appendOnly = x.appendOnly
            this.catalog = x.catalog
            this.compressionType = x.compressionType
            this.dataFreshnessInSeconds = x.dataFreshnessInSeconds
            this.deadLetterQueueS3 = x.deadLetterQueueS3
            this.destinationTableList = x.destinationTableList
            this.schemaEvolution = x.schemaEvolution
            this.serviceExecutionRoleArn = x.serviceExecutionRoleArn
            this.tableCreation = x.tableCreation
        }

        // The function is internal but published, so the public inline copy can call it. Each call
        // makes a new instance from the builder's current fields, so one builder can be built
        // again after further changes.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.IcebergDestinationConfiguration = aws.sdk.kotlin.services.kafka.model.IcebergDestinationConfiguration(this)

        // Replaces any catalog set earlier with the result of passing block to the Catalog
        // companion's invoke; the three helpers below follow the same pattern for their own types.
        public fun catalog(block: aws.sdk.kotlin.services.kafka.model.Catalog.Builder.() -> kotlin.Unit) {
            this.catalog = awsSdkKotlinServicesKafkaModelCatalogDslBuilderRef.invoke(block)
        }

        public fun deadLetterQueueS3(block: aws.sdk.kotlin.services.kafka.model.DeadLetterQueueS3.Builder.() -> kotlin.Unit) {
            this.deadLetterQueueS3 = awsSdkKotlinServicesKafkaModelDeadLetterQueueS3DslBuilderRef.invoke(block)
        }

        public fun schemaEvolution(block: aws.sdk.kotlin.services.kafka.model.SchemaEvolution.Builder.() -> kotlin.Unit) {
            this.schemaEvolution = awsSdkKotlinServicesKafkaModelSchemaEvolutionDslBuilderRef.invoke(block)
        }

        public fun tableCreation(block: aws.sdk.kotlin.services.kafka.model.TableCreation.Builder.() -> kotlin.Unit) {
            this.tableCreation = awsSdkKotlinServicesKafkaModelTableCreationDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

// Companion references used by the nested DSL builder functions
private val awsSdkKotlinServicesKafkaModelCatalogDslBuilderRef = aws.sdk.kotlin.services.kafka.model.Catalog
/**
 * These values are file-private, so only this file can reach them; each names its type's companion
 * object, whose invoke the helpers call with the caller's block.
 */
private val awsSdkKotlinServicesKafkaModelDeadLetterQueueS3DslBuilderRef = aws.sdk.kotlin.services.kafka.model.DeadLetterQueueS3
private val awsSdkKotlinServicesKafkaModelSchemaEvolutionDslBuilderRef = aws.sdk.kotlin.services.kafka.model.SchemaEvolution
private val awsSdkKotlinServicesKafkaModelTableCreationDslBuilderRef = aws.sdk.kotlin.services.kafka.model.TableCreation
