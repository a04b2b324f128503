/* Summary of a topic. */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Summary fields for one topic. The counts are Int?, so an unset count (null) stays distinct from
 * a real 0 in equals and hashCode.
 */
public class TopicInfo private constructor(builder: Builder) {
    public val outOfSyncReplicaCount: kotlin.Int? = builder.outOfSyncReplicaCount
    public val partitionCount: kotlin.Int? = builder.partitionCount
    public val replicationFactor: kotlin.Int? = builder.replicationFactor
    public val topicArn: kotlin.String? = builder.topicArn
    public val topicName: kotlin.String? = builder.topicName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.TopicInfo = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TopicInfo(")
        append("outOfSyncReplicaCount=$outOfSyncReplicaCount,")
        append("partitionCount=$partitionCount,")
        append("replicationFactor=$replicationFactor,")
        append("topicArn=$topicArn,")
        append("topicName=$topicName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds five hashes in declaration order, with null as 0. With only partitionCount set to
        // 3, the steps give 0, 3, 93, 2883 and then 89373; with every field null the result is 0.
        var result = outOfSyncReplicaCount?.hashCode() ?: 0
        result = 31 * result + (partitionCount?.hashCode() ?: 0)
        result = 31 * result + (replicationFactor?.hashCode() ?: 0)
        result = 31 * result + (topicArn?.hashCode() ?: 0)
        result = 31 * result + (topicName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // After the exact-class check, the five fields are compared in the same order the hash
        // uses, and the nullable Ints compare by value, not by identity.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.kafka.model.TopicInfo

        if (outOfSyncReplicaCount != other.outOfSyncReplicaCount) return false
        if (partitionCount != other.partitionCount) return false
        if (replicationFactor != other.replicationFactor) return false
        if (topicArn != other.topicArn) return false
        if (topicName != other.topicName) return false

        return true
    }

    /**
     * Makes a new TopicInfo from this one's five values, changing only those the block assigns.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.TopicInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var outOfSyncReplicaCount: kotlin.Int? = null
        public var partitionCount: kotlin.Int? = null
        public var replicationFactor: kotlin.Int? = null
        public var topicArn: kotlin.String? = null
        public var topicName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies every field from the given instance; omitting one here would make copy silently
        // reset it to null.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.TopicInfo) : this() {
            this.outOfSyncReplicaCount = x.outOfSyncReplicaCount
            this.partitionCount = x.partitionCount
            this.replicationFactor = x.replicationFactor
            this.topicArn = x.topicArn
            this.topicName = x.topicName
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.TopicInfo = aws.sdk.kotlin.services.kafka.model.TopicInfo(this)

        // Returns the builder without filling in or checking any count.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
