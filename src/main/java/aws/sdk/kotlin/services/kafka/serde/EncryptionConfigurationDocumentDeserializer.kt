/*
 * Reads an EncryptionConfiguration JSON object. It copies the kmsKeyArn string into the builder
 * and skips any other key, using the same loop as the other deserializers here.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.EncryptionConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun Deserializer.deserializeEncryptionConfigurationDocument(): EncryptionConfiguration {
    val builder = EncryptionConfiguration.Builder()
    val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KMSKEYARN_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR).apply {
        while(true) {
            // A null index marks the end of the object; any index that matches no descriptor goes
            // to skipValue, so the reader moves past that value and stays in step.
            when (findNextFieldIndex()) {
                KMSKEYARN_DESCRIPTOR.index -> builder.kmsKeyArn = deserializeString() 
                null -> break
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
