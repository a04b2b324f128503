/*
 * Checks the model types themselves: the builder DSL with nested blocks, copy, structural equality
 * and hashing, and enum mapping. request() builds a new but equal CreateChannelRequest on each
 * call, so tests can compare separately built values.
 */
package aws.sdk.kotlin.services.kafka

import aws.sdk.kotlin.services.kafka.model.ChannelDestinationType
import aws.sdk.kotlin.services.kafka.model.ClientBroker
import aws.sdk.kotlin.services.kafka.model.CreateChannelRequest
import aws.sdk.kotlin.services.kafka.model.S3StorageClass
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertNull

class ModelTest {
    private fun request() = CreateChannelRequest {
        clusterArn = "arn:cluster"
        channelName = "orders"
        loggingInfo {
            s3 {
                bucket = "logs"
                enabled = true
            }
            cloudWatchLogs { logGroup = "group" }
        }
        s3DestinationConfiguration {
            dataFreshnessInSeconds = 60
            storage { outputPrefix = "out/" }
        }
        tags = mapOf("team" to "data")
    }

    @Test
    fun `builds nested values through the DSL and copies without touching the original`() {
        val original = request()
        assertEquals("logs", original.loggingInfo?.s3?.bucket)
        assertEquals(true, original.loggingInfo?.s3?.enabled)
        assertEquals("group", original.loggingInfo?.cloudWatchLogs?.logGroup)
        // firehose was never configured, so it stays null even though its sibling loggers were
        // built.
        assertNull(original.loggingInfo?.firehose)
        assertEquals("out/", original.s3DestinationConfiguration?.storage?.outputPrefix)

        // copy yields a new value with channelName changed; the assertions show the value it was
        // copied from keeps "orders" and that loggingInfo compares equal in both.
        val renamed = original.copy { channelName = "payments" }
        assertEquals("payments", renamed.channelName)
        assertEquals("orders", original.channelName)
        assertEquals(original.loggingInfo, renamed.loggingInfo)
    }

    @Test
    fun `equal values are equal and hash alike, a nested difference is seen`() {
        assertEquals(request(), request())
        assertEquals(request().hashCode(), request().hashCode())
        // Changing one nested field makes both equality and hashCode differ; clearing tags to null
        // also breaks equality.
        val other = request().copy { loggingInfo { s3 { bucket = "other" } } }
        assertNotEquals(request(), other)
        assertNotEquals(request().hashCode(), other.hashCode())
        assertNotEquals(request(), request().copy { tags = null })
    }

    @Test
    fun `enums map known values and keep unknown ones`() {
        assertEquals(ClientBroker.TlsPlaintext, ClientBroker.fromValue("TLS_PLAINTEXT"))
        // Matching is exact: lowercase "tls" is not TLS_PLAINTEXT and comes back as SdkUnknown
        // holding the raw string.
        assertEquals(ClientBroker.SdkUnknown("tls"), ClientBroker.fromValue("tls"))
        // values() lists only the known variants, Iceberg before S3.
        assertEquals(listOf(ChannelDestinationType.Iceberg, ChannelDestinationType.S3), ChannelDestinationType.values())
        assertEquals("GLACIER", S3StorageClass.fromValue("GLACIER").value)
        // S3StorageClass is expected to list no known variants, yet fromValue still keeps
        // "GLACIER" as its value.
        assertEquals(emptyList(), S3StorageClass.values())
    }
}
