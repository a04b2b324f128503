/*
 * Stand-in for the runtime package aws.smithy.kotlin.runtime.serde, written from this project's
 * callers: reading a document one value at a time. A structure, list or map is read through an
 * iterator; a nested value is read from the same deserializer, at the iterator's position.
 */
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

public interface Deserializer {
    public fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    public fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
    public fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator
}

/** Reads the next value, which must be of the asked type. */
public interface PrimitiveDeserializer {
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeLong(): Long
    public fun deserializeDouble(): Double
    public fun deserializeBoolean(): Boolean
    public fun deserializeInstant(format: TimestampFormat): Instant

    /** Reads a null value. */
    public fun deserializeNull(): Nothing?
}

public interface FieldIterator : PrimitiveDeserializer {
    /**
     * Moves to the next field and returns its descriptor's index, [UNKNOWN_FIELD] for a field that
     * no descriptor names, or null at the end of the structure.
     */
    public fun findNextFieldIndex(): Int?

    /** Skips the current field's value, however deeply it nests. */
    public fun skipValue()

    public companion object {
        public const val UNKNOWN_FIELD: Int = -2
    }
}

public interface ElementIterator : PrimitiveDeserializer {
    /** False at the end of the list. */
    public fun hasNextElement(): Boolean

    /** False when the next element is null. */
    public fun nextHasValue(): Boolean
}

public interface EntryIterator : PrimitiveDeserializer {
    /** False at the end of the map. */
    public fun hasNextEntry(): Boolean
    public fun key(): String

    /** False when the next entry's value is null. */
    public fun nextHasValue(): Boolean
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T = deserializeStruct(descriptor).block()

public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T = deserializeList(descriptor).block()

public inline fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T = deserializeMap(descriptor).block()
