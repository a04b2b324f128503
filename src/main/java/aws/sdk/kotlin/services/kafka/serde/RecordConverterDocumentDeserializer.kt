/*
 * Reads a JSON object into a RecordConverter, keeping only the "valueConverter" member, which
 * arrives as an enum string and is mapped through ValueConverter.fromValue. It is the read side of
 * serializeRecordConverterDocument, which writes the same key from the enum's value.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.RecordConverter
import aws.sdk.kotlin.services.kafka.model.ValueConverter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRecordConverterDocument(deserializer: Deserializer): RecordConverter {
    val builder = RecordConverter.Builder()
    val VALUECONVERTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("valueConverter"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VALUECONVERTER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass asks for the next known field: unknown keys fall to else and are skipped, and
        // null ends the object.
        loop@while(true) {
            when(findNextFieldIndex()) {
                VALUECONVERTER_DESCRIPTOR.index -> builder.valueConverter = deserializeString().let { ValueConverter.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
