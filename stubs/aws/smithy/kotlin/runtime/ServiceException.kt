/*
 * Stand-in for the runtime package aws.smithy.kotlin.runtime, written from this project's callers:
 * the base class of every error a service returns, with the metadata that the protocol layer fills
 * in once the error response has been read.
 */
package aws.smithy.kotlin.runtime

public open class ServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    /**
     * What the error response said about this error; empty until the protocol layer fills it.
     */
    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}

/**
 * The error code, error message and request id read from an error response, and that response.
 */
public class ServiceErrorMetadata {
    public var errorCode: String? = null
    public var errorMessage: String? = null
    public var requestId: String? = null
    public var protocolResponse: Any? = null
}
