/*
 * Stand-in for the runtime package aws.smithy.kotlin.runtime.operation, written from this project's
 * callers: the context that the runtime hands to every serializer and deserializer. No caller here
 * reads anything from it.
 */
package aws.smithy.kotlin.runtime.operation

public class ExecutionContext
