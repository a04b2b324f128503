/*
 * Stand-in for the runtime package aws.smithy.kotlin.runtime.serde, written from this project's
 * callers: the descriptors that name each field of a document. A field's index is its place in
 * the object descriptor that it was registered with.
 */
package aws.smithy.kotlin.runtime.serde

public enum class SerialKind {
    Boolean,
    Integer,
    Long,
    Double,
    String,
    Enum,
    Timestamp,
    Struct,
    List,
    Map,
}

/** A trait of a field, such as its name in one format. */
public interface FieldTrait

public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: List<FieldTrait> = traits.toList()

    /** -1 until the descriptor is registered in an [SdkObjectDescriptor]. */
    public var index: Int = -1
        internal set
}

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class DslBuilder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields.add(field)
        }
    }

    public companion object {
        public fun build(block: DslBuilder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(DslBuilder().apply(block).fields)
    }
}

public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
