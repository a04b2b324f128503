/* Output of rejecting a client VPC connection; it has no members. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Has no properties, so every instance equals every other and all share one hash.
 */
public class RejectClientVpcConnectionResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.RejectClientVpcConnectionResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "RejectClientVpcConnectionResponse()"

    /**
     * Hashes the class alone, which keeps hashCode consistent with equals below.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    /**
     * There is no identity shortcut, but an instance still passes the class test against itself,
     * so it equals itself.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = other != null && this::class == other::class

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.RejectClientVpcConnectionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // The argument is ignored because there is nothing to copy.
        @PublishedApi
        internal constructor(@Suppress("UNUSED_PARAMETER") x: aws.sdk.kotlin.services.kafka.model.RejectClientVpcConnectionResponse) : this()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.RejectClientVpcConnectionResponse = aws.sdk.kotlin.services.kafka.model.RejectClientVpcConnectionResponse(this)

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
