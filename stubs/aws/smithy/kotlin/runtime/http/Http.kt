/*
 * Stand-in for the runtime package aws.smithy.kotlin.runtime.http, written from this project's
 * callers: methods, bodies, status codes, case-insensitive headers and the request/response pair
 * of one call.
 */
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequest
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import java.util.TreeMap

public enum class HttpMethod {
    GET,
    POST,
}

public sealed class HttpBody {
    /** The body's bytes, or null when there is no body. */
    public open fun readAll(): ByteArray? = null

    public object Empty : HttpBody()

    public class Bytes(private val bytes: ByteArray) : HttpBody() {
        override fun readAll(): ByteArray = bytes
    }

    public companion object {
        /** An empty array gives [Empty]. */
        public fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

public data class HttpStatusCode(public val value: Int, public val description: String)

/** True for a 2xx status. */
public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header names match whatever their case; each name holds one value. */
public class Headers internal constructor(values: Map<String, String>) {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).apply { putAll(values) }

    public operator fun get(name: String): String? = values[name]

    public fun names(): Set<String> = values.keys

    public companion object {
        public operator fun invoke(block: HeadersBuilder.() -> Unit): Headers = HeadersBuilder().apply(block).build()
    }
}

public class HeadersBuilder {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    public operator fun set(name: String, value: String) {
        values[name] = value
    }

    /** Sets [name] only when no value is there yet. */
    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }

    public fun build(): Headers = Headers(values)
}

public data class HttpCall(public val request: HttpRequest, public val response: HttpResponse)
