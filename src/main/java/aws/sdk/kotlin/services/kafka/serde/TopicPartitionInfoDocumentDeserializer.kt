/*
 * Reads a TopicPartitionInfo struct into a builder: leader and partition as integers, and isr and
 * replicas as integer lists. It loops over fields until none remain and skips unknown keys. Each
 * list is read element by element into a fresh mutable list, which is then stored on the builder.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.TopicPartitionInfo
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTopicPartitionInfoDocument(deserializer: Deserializer): TopicPartitionInfo {
    val builder = TopicPartitionInfo.Builder()
    val ISR_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("isr"))
    val LEADER_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("leader"))
    val PARTITION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("partition"))
    val REPLICAS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("replicas"))
    val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
        field(ISR_DESCRIPTOR)
        field(LEADER_DESCRIPTOR)
        field(PARTITION_DESCRIPTOR)
        field(REPLICAS_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The lambda's last expression, col0, becomes the value assigned to builder.isr.
                // An empty JSON array therefore yields an empty list, not null.
                ISR_DESCRIPTOR.index -> builder.isr = deserializer.deserializeList(ISR_DESCRIPTOR) {
                    val col0 = mutableListOf<Int>()
                    while (hasNextElement()) {
                        // A missing element aborts the whole read with DeserializationException,
                        // so an array like [1, null, 3] fails instead of producing [1, 3].
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Isr'.")
                        val el0 = deserializeInt()
                        col0.add(el0)
                    }
                    
                    col0
                }
                LEADER_DESCRIPTOR.index -> builder.leader = deserializeInt()
                PARTITION_DESCRIPTOR.index -> builder.partition = deserializeInt()
                // Same per-element rule as isr: every element must be present, and an array such
                // as [2, 3] becomes the list [2, 3] in the same order.
                REPLICAS_DESCRIPTOR.index -> builder.replicas = deserializer.deserializeList(REPLICAS_DESCRIPTOR) {
                    val col0 = mutableListOf<Int>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Replicas'.")
                        val el0 = deserializeInt()
                        col0.add(el0)
                    }
                    
                    col0
                }
                // No further field ends the loop; fields not in the descriptor table are passed
                // over by skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
    // Lists or integers never seen in the input stay unset on the builder when it is built.
    builder.correctErrors()
    return builder.build()
}
