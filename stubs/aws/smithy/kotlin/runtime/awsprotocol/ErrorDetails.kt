/*
 * Stand-in for the runtime package aws.smithy.kotlin.runtime.awsprotocol, written from this
 * project's callers: what an error response says about its error, and how it reaches the thrown
 * exception.
 */
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public data class ErrorDetails(public val code: String?, public val message: String?, public val requestId: String?)

/** Fills [exception]'s error metadata from [errorDetails] (null: nothing could be read) and [response]. */
public fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails?) {
    exception.sdkErrorMetadata.apply {
        errorCode = errorDetails?.code
        errorMessage = errorDetails?.message
        requestId = errorDetails?.requestId
        protocolResponse = response
    }
}

/** The same response with [payload], the body already read, as its body. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = copy(body = payload?.let { HttpBody.fromBytes(it) } ?: HttpBody.Empty)
