/*
 * Stand-in for the runtime package aws.smithy.kotlin.runtime, written from this project's callers:
 * the DSL marker that keeps nested model builders from reaching an outer builder's members.
 */
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl
