/*
 * Reads a TableCreation, which has no members: skips every key.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.TableCreation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * With an empty descriptor no key can match, so each key found is passed over with skipValue;
 * {"a":1,"b":{}} and {} both yield the same empty TableCreation.
 */
internal fun deserializeTableCreationDocument(deserializer: Deserializer): TableCreation {
    val builder = TableCreation.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (findNextFieldIndex() != null) skipValue()
    }
    builder.correctErrors()
    return builder.build()
}
