/*
 * Reads one JSON object describing a configuration into a Configuration model. Seven field
 * descriptors form the object descriptor. The struct loop maps each incoming key to a descriptor
 * index, converts the value and assigns it on the builder, skipping unknown keys and stopping when
 * no key is left. Strings are taken as they are and creationTime is parsed from ISO 8601 text.
 * state becomes a ConfigurationState, kafkaVersions becomes a list, and latestRevision is handed
 * to a separate revision deserializer.
 */
package aws.sdk.kotlin.services.kafka.transform

import aws.sdk.kotlin.services.kafka.model.Configuration
import aws.sdk.kotlin.services.kafka.model.ConfigurationState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeConfigurationDocument(deserializer: Deserializer): Configuration {
    val builder = Configuration.Builder()

    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val KAFKAVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("kafkaVersions"))
    val LATESTREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("latestRevision"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(ARN_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(KAFKAVERSIONS_DESCRIPTOR)
        field(LATESTREVISION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeString().let { value -> Instant.fromIso8601(value) }
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // kafkaVersions is collected into a new list each time the key appears; for
                // example ["x", null] yields [x].
                KAFKAVERSIONS_DESCRIPTOR.index -> builder.kafkaVersions = deserializer.deserializeList(KAFKAVERSIONS_DESCRIPTOR) {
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
                // The nested latestRevision object is parsed by
                // deserializeConfigurationRevisionDocument on the same deserializer, which must
                // consume the whole nested object before this loop asks for the next key.
                LATESTREVISION_DESCRIPTOR.index -> builder.latestRevision = deserializeConfigurationRevisionDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STATE_DESCRIPTOR.index -> builder.state = deserializeString().let { value -> ConfigurationState.fromValue(value) }
                // No key is left, so the loop ends and the builder can be built.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // The builder is built once, after every key has been read.
    return builder.build()
}
