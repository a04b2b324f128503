/*
 * Reads a Catalog JSON object; unknown keys are skipped.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.Catalog
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object from the deserializer's current position into a Catalog. Keys may arrive
 * in any order, and a key that appears twice keeps the last value read, because each match simply
 * reassigns the builder property.
 */
internal fun deserializeCatalogDocument(deserializer: Deserializer): Catalog {
    val builder = Catalog.Builder()
    val CATALOGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("catalogArn"))
    val WAREHOUSELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("warehouseLocation"))
    // The object descriptor registers both fields so that findNextFieldIndex can map each incoming
    // JSON key to the index of the matching field descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATALOGARN_DESCRIPTOR)
        field(WAREHOUSELOCATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CATALOGARN_DESCRIPTOR.index -> builder.catalogArn = deserializeString()
                WAREHOUSELOCATION_DESCRIPTOR.index -> builder.warehouseLocation = deserializeString()
                // A null index means the closing brace of the object was reached. Any other
                // unmatched index is a key this reader does not know, and skipValue consumes that
                // whole value so the next key lines up.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys absent from the JSON leave their builder properties null; correctErrors is applied to
    // the filled builder only after the whole object has been consumed.
    builder.correctErrors()
    return builder.build()
}
