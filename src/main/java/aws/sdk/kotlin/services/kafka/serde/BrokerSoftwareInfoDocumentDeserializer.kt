/*
 * Reads a broker software info object into a BrokerSoftwareInfo builder. Each key is matched by
 * descriptor index to a string or long read. deserializeBrokerNodeInfoDocument calls this for its
 * nested currentBrokerSoftwareInfo value.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.BrokerSoftwareInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeBrokerSoftwareInfoDocument(deserializer: Deserializer): BrokerSoftwareInfo {
    val builder = BrokerSoftwareInfo.Builder()
    val CONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configurationArn"))
    // The revision is read as a 64-bit integer, so a value with a fraction would not fit this
    // read.
    val CONFIGURATIONREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("configurationRevision"))
    val KAFKAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kafkaVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONARN_DESCRIPTOR)
        field(CONFIGURATIONREVISION_DESCRIPTOR)
        field(KAFKAVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                CONFIGURATIONARN_DESCRIPTOR.index -> builder.configurationArn = deserializeString()
                CONFIGURATIONREVISION_DESCRIPTOR.index -> builder.configurationRevision = deserializeLong()
                KAFKAVERSION_DESCRIPTOR.index -> builder.kafkaVersion = deserializeString()
                // Unlisted keys are skipped, so extra fields in the input do not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
