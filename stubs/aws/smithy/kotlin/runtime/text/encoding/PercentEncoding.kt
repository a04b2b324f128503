/*
 * Stand-in for the runtime package aws.smithy.kotlin.runtime.text.encoding, written from this
 * project's callers: RFC 3986 percent-encoding of one path segment. Every byte of the UTF-8 form
 * that is not a kept character becomes %XX (upper-case hex).
 */
package aws.smithy.kotlin.runtime.text.encoding

public class PercentEncoding private constructor(private val kept: Set<Char>) {
    public fun encode(value: String): String = buildString {
        for (byte in value.encodeToByteArray()) {
            val code = byte.toInt() and 0xff
            if (code.toChar() in kept) append(code.toChar()) else append("%%%02X".format(code))
        }
    }

    public companion object {
        private val UNRESERVED = ('A'..'Z') + ('a'..'z') + ('0'..'9') + listOf('-', '.', '_', '~')
        private val SUB_DELIMS = listOf('!', '$', '&', '\'', '(', ')', '*', '+', ',', ';', '=')

        /** A path segment: RFC 3986 pchar, so `/` is encoded and `:` and `@` are kept. */
        public val Path: PercentEncoding = PercentEncoding((UNRESERVED + SUB_DELIMS + ':' + '@').toSet())

        /** A value bound to a URI label: as [Path], but `:` is encoded too, so an ARN stays one segment. */
        public val SmithyLabel: PercentEncoding = PercentEncoding((UNRESERVED + SUB_DELIMS + '@').toSet())
    }
}
