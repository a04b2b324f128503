/* Output of rebooting brokers. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Two optional ARN strings, stored as given without any format check.
 */
public class RebootBrokerResponse private constructor(builder: Builder) {
    public val clusterArn: kotlin.String? = builder.clusterArn
    public val clusterOperationArn: kotlin.String? = builder.clusterOperationArn

    public companion object {
        /**
         * With an empty block, both ARNs stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.RebootBrokerResponse = Builder().apply(block).build()
    }

    /**
     * Example: with clusterArn = "a" only, this prints
     * "RebootBrokerResponse(clusterArn=a,clusterOperationArn=null)".
     */
    override fun toString(): kotlin.String = buildString {
        append("RebootBrokerResponse(")
        append("clusterArn=$clusterArn,")
        append("clusterOperationArn=$clusterOperationArn")
        append(")")
    }

    /**
     * Order matters. With clusterArn null and clusterOperationArn "x", the result is
     * "x".hashCode(). With the two swapped, it is 31 times that, so the two objects differ.
     */
    override fun hashCode(): kotlin.Int {
        var result = clusterArn?.hashCode() ?: 0
        result = 31 * result + (clusterOperationArn?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the same class, then the same clusterArn and the same clusterOperationArn; null
     * matches only null.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.RebootBrokerResponse

        if (clusterArn != other.clusterArn) return false
        if (clusterOperationArn != other.clusterOperationArn) return false

        return true
    }

    /**
     * Yields a new response and leaves this one as it was.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.RebootBrokerResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterArn: kotlin.String? = null
        public var clusterOperationArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies both strings so a copy block can change one and keep the other.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.RebootBrokerResponse) : this() {
            this.clusterArn = x.clusterArn
            this.clusterOperationArn = x.clusterOperationArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.RebootBrokerResponse = aws.sdk.kotlin.services.kafka.model.RebootBrokerResponse(this)

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
