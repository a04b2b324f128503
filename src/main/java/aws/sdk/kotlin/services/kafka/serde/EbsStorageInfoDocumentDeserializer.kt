/*
 * Reads an EbsStorageInfo JSON object into its builder. The descriptors map the two known JSON
 * names to indices, and a loop acts on each field it finds until the object ends; then the builder
 * is corrected and built.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.EbsStorageInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun Deserializer.deserializeEbsStorageInfoDocument(): EbsStorageInfo {
    val builder = EbsStorageInfo.Builder()
    val PROVISIONEDTHROUGHPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("provisionedThroughput"))
    val VOLUMESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("volumeSize"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROVISIONEDTHROUGHPUT_DESCRIPTOR)
        field(VOLUMESIZE_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR).apply {
        while(true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop;
            // unknown keys go to skipValue, so extra fields in the input do not fail the read.
            when (findNextFieldIndex()) {
                PROVISIONEDTHROUGHPUT_DESCRIPTOR.index -> builder.provisionedThroughput = deserializeProvisionedThroughputDocument() 
                VOLUMESIZE_DESCRIPTOR.index -> builder.volumeSize = deserializeInt() 
                null -> break
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
