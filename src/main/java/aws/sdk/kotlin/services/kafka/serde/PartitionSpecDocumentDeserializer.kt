/*
 * Reads a PartitionSpec JSON object: the strategy enum and the list of partition sources.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.PartitionSource
import aws.sdk.kotlin.services.kafka.model.PartitionSpec
import aws.sdk.kotlin.services.kafka.model.PartitionStrategy
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a PartitionSpec object: a strategy string mapped to an enum, and an array of nested source
 * objects. Keys may come in any order, and unknown keys are skipped.
 */
internal fun deserializePartitionSpecDocument(deserializer: Deserializer): PartitionSpec {
    val builder = PartitionSpec.Builder()
    val PARTITIONSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("partitionStrategy"))
    val SOURCELIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sourceList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARTITIONSTRATEGY_DESCRIPTOR)
        field(SOURCELIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The strategy arrives as a JSON string and is converted by
                // PartitionStrategy.fromValue, so that function decides how each string value is
                // mapped.
                PARTITIONSTRATEGY_DESCRIPTOR.index -> builder.partitionStrategy = PartitionStrategy.fromValue(deserializeString())
                // deserializeList opens the array under sourceList, and the block builds and
                // returns the list that is stored on the builder.
                SOURCELIST_DESCRIPTOR.index -> builder.sourceList = deserializer.deserializeList(SOURCELIST_DESCRIPTOR) {
                    val col0 = mutableListOf<PartitionSource>()
                    // hasNextElement is checked before each element and returns false at the
                    // closing bracket, so an empty array [] skips the loop entirely.
                    while (hasNextElement()) {
                        // nextHasValue is false for a JSON null element, and that aborts the whole
                        // read with DeserializationException. For example, a sourceList holding
                        // one source object followed by null fails on its second element. Non-null
                        // elements are read in place by the source reader.
                        val el0 = if (nextHasValue()) { deserializePartitionSourceDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'SourceList'.") }
                        col0.add(el0)
                    }
                    // The list keeps wire order. An empty array gives an empty list, while an
                    // absent sourceList key leaves the property null.
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after both keys are handled, then the PartitionSpec is built.
    builder.correctErrors()
    return builder.build()
}
