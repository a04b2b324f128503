/*
 * Reads a ChannelStateInfo JSON object; unknown keys are skipped.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ChannelStateInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Parses a ChannelStateInfo object field by field. Both code and message are taken as plain
 * strings. An empty object {} yields an instance with both properties null.
 */
internal fun deserializeChannelStateInfoDocument(deserializer: Deserializer): ChannelStateInfo {
    val builder = ChannelStateInfo.Builder()
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }
    // The loop runs until findNextFieldIndex returns null, which happens at the end of this
    // object. Nested values under unknown keys are skipped whole, so reading never stops partway
    // through a value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // The null branch must come before the else branch in effect: without the break,
                // the loop would never end once the object is exhausted.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder after parsing and before build.
    builder.correctErrors()
    return builder.build()
}
