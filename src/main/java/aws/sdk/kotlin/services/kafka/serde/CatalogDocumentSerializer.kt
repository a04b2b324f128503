/*
 * Writes a Catalog as a JSON object, leaving out null members.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.Catalog
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes input as one JSON object under the keys catalogArn and warehouseLocation. These are the
 * same JSON names the Catalog reader matches on, so both members read back into the same
 * properties.
 */
internal fun serializeCatalogDocument(serializer: Serializer, input: Catalog) {
    val CATALOGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("catalogArn"))
    val WAREHOUSELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("warehouseLocation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATALOGARN_DESCRIPTOR)
        field(WAREHOUSELOCATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when it is non-null. For example, a Catalog with only
        // warehouseLocation set produces an object holding just that one key. Keys are emitted in
        // the order of these calls.
        input.catalogArn?.let { field(CATALOGARN_DESCRIPTOR, it) }
        input.warehouseLocation?.let { field(WAREHOUSELOCATION_DESCRIPTOR, it) }
    }
}
