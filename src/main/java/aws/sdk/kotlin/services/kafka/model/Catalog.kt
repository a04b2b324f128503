/*
 * Holds an immutable pair made of a catalog ARN and its warehouse location, built through a
 * Builder via the companion invoke or copy. Equality, hashing and the string form all cover both
 * fields, so two instances holding the same two strings are interchangeable as map keys.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the catalog associated with the cluster
 *
 * @property catalogArn The Amazon Resource Name (ARN) of the catalog
 * @property warehouseLocation The warehouse location of the catalog.
 */
public class Catalog private constructor(builder: Builder) {
    public val catalogArn: String? = builder.catalogArn
    public val warehouseLocation: String? = builder.warehouseLocation
    override fun toString(): String = buildString {
        append("Catalog(")
        append("catalogArn=$catalogArn,")
        append("warehouseLocation=$warehouseLocation")
        append(")")
    }

    /**
     * Worked example: catalogArn null and warehouseLocation "a" give 31 * 0 + 97 = 97, since a
     * null field adds 0 and "a" hashes to 97.
     */
    override fun hashCode(): Int {
        var result = catalogArn?.hashCode() ?: 0
        result = 31 * result + (warehouseLocation?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as Catalog

        if (catalogArn != other.catalogArn) return false
        if (warehouseLocation != other.warehouseLocation) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Catalog = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Catalog = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var catalogArn: String? = null
        public var warehouseLocation: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Catalog) : this() {
            this.catalogArn = x.catalogArn
            this.warehouseLocation = x.warehouseLocation
        }

        @PublishedApi
        internal fun build(): Catalog = Catalog(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
