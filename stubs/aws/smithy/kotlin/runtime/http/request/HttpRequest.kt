/*
 * Stand-in for the runtime package aws.smithy.kotlin.runtime.http.request, written from this
 * project's callers: the request that an operation serializer fills in, and what it builds.
 */
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HeadersBuilder
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: HeadersBuilder = HeadersBuilder()
    public var body: HttpBody = HttpBody.Empty

    public fun build(): HttpRequest = HttpRequest(method, url.path.encoded, headers.build(), body)
}

public class UrlBuilder {
    public val path: UrlPathBuilder = UrlPathBuilder()
}

/** The path as segments that are already percent-encoded; they are joined with `/`. */
public class UrlPathBuilder {
    private val segments = mutableListOf<String>()

    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        segments.block()
    }

    public val encoded: String get() = segments.joinToString("/", prefix = "/")
}

/** [path] is the encoded path, e.g. `/v1/clusters/arn%3Aa/channels`. */
public data class HttpRequest(
    public val method: HttpMethod,
    public val path: String,
    public val headers: Headers,
    public val body: HttpBody,
)
