/*
 * Turns one JSON object into a CompatibleKafkaVersion by filling its builder key by key. Two field
 * descriptors bind the keys sourceVersion and targetVersions to an object descriptor. The struct
 * loop asks the deserializer which of them comes next, assigns it, skips any other key and stops
 * once no key is left. Only then is the builder built.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.CompatibleKafkaVersion
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCompatibleKafkaVersionDocument(deserializer: Deserializer): CompatibleKafkaVersion {
    val builder = CompatibleKafkaVersion.Builder()

    val SOURCEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceVersion"))
    val TARGETVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("targetVersions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCEVERSION_DESCRIPTOR)
        field(TARGETVERSIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SOURCEVERSION_DESCRIPTOR.index -> builder.sourceVersion = deserializeString()
                // targetVersions is gathered into a fresh list, so an input of ["a", null, "b"]
                // ends up as [a, b] on the builder.
                TARGETVERSIONS_DESCRIPTOR.index -> builder.targetVersions = deserializer.deserializeList(TARGETVERSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // A null index means the object has no more keys; without this break the loop
                // would never end.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
