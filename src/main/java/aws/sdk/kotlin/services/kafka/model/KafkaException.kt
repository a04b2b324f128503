/*
 * Base class of every error this service returns.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.ServiceException

public open class KafkaException : ServiceException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
