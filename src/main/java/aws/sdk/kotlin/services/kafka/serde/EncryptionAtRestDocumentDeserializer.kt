/*
 * Reads an EncryptionAtRest JSON object, keeping only the dataVolumeKMSKeyId string and passing
 * over every other key.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.EncryptionAtRest
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun Deserializer.deserializeEncryptionAtRestDocument(): EncryptionAtRest {
    val builder = EncryptionAtRest.Builder()
    val DATAVOLUMEKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataVolumeKMSKeyId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAVOLUMEKMSKEYID_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR).apply {
        while(true) {
            when (findNextFieldIndex()) {
                // The JSON name writes KMS in capitals while the builder property is
                // dataVolumeKmsKeyId; if the key is missing from the input, the property stays
                // unset.
                DATAVOLUMEKMSKEYID_DESCRIPTOR.index -> builder.dataVolumeKmsKeyId = deserializeString() 
                null -> break
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder after every field has been read and before build.
    builder.correctErrors()
    return builder.build()
}
