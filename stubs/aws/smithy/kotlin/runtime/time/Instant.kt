/*
 * Stand-in for the runtime package aws.smithy.kotlin.runtime.time, written from this project's
 * callers: the runtime's instant is java.time.Instant here, and ISO 8601 is the one timestamp
 * format the code reads.
 */
package aws.smithy.kotlin.runtime.time

public typealias Instant = java.time.Instant

public enum class TimestampFormat {
    ISO_8601,
}
