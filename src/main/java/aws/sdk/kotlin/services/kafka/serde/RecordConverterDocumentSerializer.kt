/*
 * Writes a RecordConverter as a JSON object whose only possible member is "valueConverter",
 * holding the enum's string value.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.RecordConverter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRecordConverterDocument(serializer: Serializer, input: RecordConverter) {
    val VALUECONVERTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("valueConverter"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VALUECONVERTER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null valueConverter writes no key at all, so an empty input yields an empty object
        // rather than a null member.
        input.valueConverter?.let { field(VALUECONVERTER_DESCRIPTOR, it.value) }
    }
}
