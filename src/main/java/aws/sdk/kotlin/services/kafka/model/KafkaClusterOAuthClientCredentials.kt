/* OAuth client credentials settings (no members). */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Class with no properties, built only through Builder, so every instance holds the same empty
 * state.
 */
public class KafkaClusterOAuthClientCredentials private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.KafkaClusterOAuthClientCredentials = Builder().apply(block).build()
    }

    /**
     * Always the same fixed text, since there are no fields to print.
     */
    override fun toString(): kotlin.String = "KafkaClusterOAuthClientCredentials()"

    /**
     * Every instance shares the hash of the class object, which keeps it consistent with equals.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    /**
     * Any two instances of this class are equal; only null and other classes are not.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other != null && this::class == other::class)

    /**
     * The builder keeps nothing from this instance, so the copy is a new object that still equals
     * this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.KafkaClusterOAuthClientCredentials = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // The argument is ignored because there is no state to copy.
        @PublishedApi
        @Suppress("UNUSED_PARAMETER")
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.KafkaClusterOAuthClientCredentials) : this()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.KafkaClusterOAuthClientCredentials = aws.sdk.kotlin.services.kafka.model.KafkaClusterOAuthClientCredentials(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
