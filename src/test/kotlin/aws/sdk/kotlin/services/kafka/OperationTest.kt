/*
 * Drives the operation serializers and deserializers through fake HTTP calls. Request tests build
 * the HTTP request and check method, percent-encoded path, headers and JSON body, and that an
 * absent path ARN is refused. Response tests go through respond, which sends the same payload both
 * as the response body and as the byte array the deserializer reads. Error tests loop over five
 * operations and seven error codes, checking that each code resolves to its exception type with
 * message and metadata, and that the header takes precedence over the body's code or __type.
 */
package aws.sdk.kotlin.services.kafka

import aws.sdk.kotlin.services.kafka.model.*
import aws.sdk.kotlin.services.kafka.serde.*
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNull
import kotlin.test.assertSame

class OperationTest {
    private val context = ExecutionContext()
    /**
     * encodedArn is arn percent-encoded as a single path segment: each ':' becomes %3A and each
     * '/' becomes %2F.
     */
    private val arn = "arn:aws:kafka:us-east-1:1:cluster/c/1"
    private val encodedArn = "arn%3Aaws%3Akafka%3Aus-east-1%3A1%3Acluster%2Fc%2F1"

    /**
     * The request inside the call is built from an empty builder; only the response carries data,
     * with HttpBody.Empty when payload is null.
     */
    private fun call(status: Int, payload: String?, headers: Headers = Headers { }) =
        HttpCall(HttpRequestBuilder().build(), HttpResponse(HttpStatusCode(status, "status"), headers, payload?.let { HttpBody.fromBytes(it.encodeToByteArray()) } ?: HttpBody.Empty))

    /**
     * The payload string is passed twice, as the response body inside the call and as the bytes
     * argument, so a test can later read the same text from an error's protocol response.
     */
    private fun <T> respond(deserializer: HttpDeserializer.NonStreaming<T>, status: Int, payload: String?, headers: Headers = Headers { }): T =
        deserializer.deserialize(context, call(status, payload, headers), payload?.encodeToByteArray())

    @Test
    fun `CreateChannel request is a POST to the label-encoded cluster path with a JSON body`() {
        val request = CreateChannelOperationSerializer().serialize(
            context,
            CreateChannelRequest {
                clusterArn = arn
                channelName = "c"
                s3DestinationConfiguration { storage { compressionType = S3CompressionType.fromValue("GZIP") } }
                tags = mapOf("k" to "v")
                topicConfigurationList = listOf(TopicConfiguration { topicArn = "t" })
            },
        ).build()
        assertEquals(HttpMethod.POST, request.method)
        // clusterArn becomes the encoded path label and is absent from the body, which holds the
        // remaining members as shown in the expected string.
        assertEquals("/v1/clusters/$encodedArn/channels", request.path)
        assertEquals("application/json", request.headers["content-type"])
        assertEquals(
            """{"channelName":"c","s3DestinationConfiguration":{"storage":{"compressionType":"GZIP"}},"tags":{"k":"v"},"topicConfigurationList":[{"topicArn":"t"}]}""",
            request.body.readAll()?.decodeToString(),
        )
        // Without clusterArn the path label cannot be filled, and serialize throws
        // IllegalArgumentException.
        assertFailsWith<IllegalArgumentException> { CreateChannelOperationSerializer().serialize(context, CreateChannelRequest { channelName = "c" }) }
    }

    @Test
    fun `DescribeChannel request is a GET of both encoded ARNs, and a missing ARN is refused`() {
        // channelArn "arn:ch/1 2" encodes to arn%3Ach%2F1%202: colon to %3A, slash to %2F, space
        // to %20.
        val request = DescribeChannelOperationSerializer().serialize(context, DescribeChannelRequest { clusterArn = arn; channelArn = "arn:ch/1 2" }).build()
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/v1/clusters/$encodedArn/channels/arn%3Ach%2F1%202", request.path)
        // The GET request carries no body; its body is the HttpBody.Empty instance itself.
        assertSame(HttpBody.Empty, request.body)
        // Each of the two ARNs is required on its own.
        assertFailsWith<IllegalArgumentException> { DescribeChannelOperationSerializer().serialize(context, DescribeChannelRequest { clusterArn = arn }) }
        assertFailsWith<IllegalArgumentException> { DescribeChannelOperationSerializer().serialize(context, DescribeChannelRequest { channelArn = arn }) }
    }

    @Test
    fun `DescribeChannel response fills every member`() {
        // One payload sets every DescribeChannel member, including a timestamp, enums, nested
        // structs, a single-element table list, a map and a topic list.
        val response = respond(
            DescribeChannelOperationDeserializer(), 200,
            """{"channelArn":"a","channelName":"n","clusterOperationArn":"o","creationTime":"2026-01-02T03:04:05Z","destinationType":"ICEBERG",
               "encryptionConfiguration":{"kmsKeyArn":"k"},"icebergDestinationConfiguration":{"catalog":{"catalogArn":"cat","warehouseLocation":"w"},"destinationTableList":[{"partitionSpec":{"partitionStrategy":"TIME_HOUR"}}]},
               "loggingInfo":{"firehose":{"deliveryStream":"d","enabled":true}},"s3DestinationConfiguration":{"storage":{"storageClass":"STANDARD"}},
               "stateInfo":{"code":"FAILED","message":"m"},"status":"FAILED","tags":{"a":"1"},"topicConfigurationList":[{"recordSchema":{"gsrArn":"g"}}]}""",
        )
        assertEquals(listOf("a", "n", "o"), listOf(response.channelArn, response.channelName, response.clusterOperationArn))
        assertEquals(Instant.parse("2026-01-02T03:04:05Z"), response.creationTime)
        assertEquals(ChannelDestinationType.Iceberg, response.destinationType)
        assertEquals("k", response.encryptionConfiguration?.kmsKeyArn)
        assertEquals("w", response.icebergDestinationConfiguration?.catalog?.warehouseLocation)
        assertEquals(PartitionStrategy.TimeHour, response.icebergDestinationConfiguration?.destinationTableList?.single()?.partitionSpec?.partitionStrategy)
        assertEquals("d", response.loggingInfo?.firehose?.deliveryStream)
        assertEquals("STANDARD", response.s3DestinationConfiguration?.storage?.storageClass?.value)
        // stateInfo is compared as a whole value built with the DSL, so this relies on structural
        // equality.
        assertEquals(ChannelStateInfo { code = "FAILED"; message = "m" }, response.stateInfo)
        assertEquals(ChannelStatus.fromValue("FAILED"), response.status)
        assertEquals(mapOf("a" to "1"), response.tags)
        assertEquals("g", response.topicConfigurationList?.single()?.recordSchema?.gsrArn)
        // A null map value in tags is not skipped like a null member; it fails with
        // DeserializationException.
        assertFailsWith<DeserializationException> { respond(DescribeChannelOperationDeserializer(), 200, """{"tags":{"a":null}}""") }
    }

    @Test
    fun `DescribeCluster, GetCompatibleKafkaVersions, RebootBroker and RejectClientVpcConnection responses`() {
        // state compares equal to the plain string "ACTIVE", while rebalancing.status is checked
        // as an enum.
        val cluster = respond(DescribeClusterOperationDeserializer(), 200, """{"clusterInfo":{"clusterArn":"a","clusterName":"n","state":"ACTIVE","currentBrokerSoftwareInfo":{"kafkaVersion":"3.6.0"},"rebalancing":{"status":"ACTIVE"}}}""").clusterInfo
        assertEquals(listOf("a", "n", "ACTIVE", "3.6.0"), listOf(cluster?.clusterArn, cluster?.clusterName, cluster?.state, cluster?.currentBrokerSoftwareInfo?.kafkaVersion))
        assertEquals(RebalancingStatus.Active, cluster?.rebalancing?.status)

        // The second entry has no targetVersions key, and the expected value leaves that member
        // null.
        val versions = respond(GetCompatibleKafkaVersionsOperationDeserializer(), 200, """{"compatibleKafkaVersions":[{"sourceVersion":"3.5.1","targetVersions":["3.6.0","3.7.x"]},{"sourceVersion":"3.6.0"}]}""")
        assertEquals(listOf(CompatibleKafkaVersion { sourceVersion = "3.5.1"; targetVersions = listOf("3.6.0", "3.7.x") }, CompatibleKafkaVersion { sourceVersion = "3.6.0" }), versions.compatibleKafkaVersions)

        assertEquals(RebootBrokerResponse { clusterArn = "a"; clusterOperationArn = "o" }, respond(RebootBrokerOperationDeserializer(), 200, """{"clusterArn":"a","clusterOperationArn":"o"}"""))
        // RejectClientVpcConnection yields an empty response even for a body that is not JSON, so
        // its success body is not parsed.
        assertEquals(RejectClientVpcConnectionResponse { }, respond(RejectClientVpcConnectionOperationDeserializer(), 200, "not read"))
    }

    @Test
    fun `a success with no payload builds an empty response`() {
        // A null payload on success skips body parsing, so every member stays null; 204 is handled
        // like 200.
        assertNull(respond(DescribeClusterOperationDeserializer(), 200, null).clusterInfo)
        assertNull(respond(RebootBrokerOperationDeserializer(), 204, null).clusterArn)
        assertNull(respond(DescribeChannelOperationDeserializer(), 200, null).channelArn)
        assertNull(respond(GetCompatibleKafkaVersionsOperationDeserializer(), 200, null).compatibleKafkaVersions)
    }

    /**
     * The five operations whose shared error handling the loops below check.
     */
    private val operations = listOf(
        DescribeChannelOperationDeserializer(), DescribeClusterOperationDeserializer(), GetCompatibleKafkaVersionsOperationDeserializer(),
        RebootBrokerOperationDeserializer(), RejectClientVpcConnectionOperationDeserializer(),
    )

    /**
     * The seven error codes, each with the exception class it must map to.
     */
    private val codes = mapOf(
        "BadRequestException" to BadRequestException::class, "ForbiddenException" to ForbiddenException::class,
        "InternalServerErrorException" to InternalServerErrorException::class, "NotFoundException" to NotFoundException::class,
        "ServiceUnavailableException" to ServiceUnavailableException::class, "TooManyRequestsException" to TooManyRequestsException::class,
        "UnauthorizedException" to UnauthorizedException::class,
    )

    @Test
    fun `each of the seven codes becomes its exception with its message and metadata, in every operation`() {
        // 35 combinations, each operation with each code, all at status 400, so the exception type
        // has to come from the code rather than the status.
        for (operation in operations) for ((code, type) in codes) {
            val payload = """{"message":"no $code"}"""
            // The header value has a suffix after a colon, yet the expected errorCode is only the
            // part before it.
            val headers = Headers { set("X-Amzn-Errortype", "$code:http://internal.example/"); set("X-Amzn-RequestId", "req-1") }
            // The exception is caught as the KafkaException base type, and its exact class is
            // checked on the next line.
            val error = assertFailsWith(KafkaException::class) { respond(operation, 400, payload, headers) }
            assertEquals(type, error::class, "$code from $operation")
            assertEquals("no $code", error.message)
            with(error.sdkErrorMetadata) {
                assertEquals(listOf(code, "no $code", "req-1"), listOf(errorCode, errorMessage, requestId))
                val response = assertIs<HttpResponse>(protocolResponse)
                // The metadata keeps the HTTP response, and its body still reads back the same
                // payload text.
                assertEquals(payload, response.body.readAll()?.decodeToString())
            }
        }
    }

    @Test
    fun `the code comes from the header before the body, and the body's code or __type is cut to its name`() {
        val fromHeader = assertFailsWith<ForbiddenException> {
            // The header names ForbiddenException while the body's code says NotFoundException;
            // the header wins, and it is found under a lowercase header name.
            respond(RebootBrokerOperationDeserializer(), 403, """{"code":"NotFoundException","message":"m"}""", Headers { set("x-amzn-errortype", "ForbiddenException") })
        }
        assertEquals("m", fromHeader.message)
        // Without a header, the body's code field chooses the exception, here with no message.
        assertFailsWith<NotFoundException> { respond(DescribeClusterOperationDeserializer(), 404, """{"code":"NotFoundException"}""") }
        // The __type value is cut at '#' to the bare name, and a capitalised "Message" key still
        // reaches errorMetadata.errorMessage.
        val fromType = assertFailsWith<TooManyRequestsException> { respond(DescribeChannelOperationDeserializer(), 429, """{"__type":"com.example.kafka#TooManyRequestsException","Message":"slow down"}""") }
        assertEquals("slow down", fromType.sdkErrorMetadata.errorMessage)
    }

    @Test
    fun `an unknown code is a plain KafkaException, and a body that is not JSON fails to parse`() {
        for (operation in operations) {
            // An unrecognised code gives the base KafkaException itself, not a subclass, still
            // carrying the message and the raw code.
            val unknown = assertFailsWith<KafkaException> { respond(operation, 400, """{"code":"SomethingNew","message":"new"}""") }
            assertEquals(KafkaException::class, unknown::class)
            assertEquals("new", unknown.message)
            assertEquals("SomethingNew", unknown.sdkErrorMetadata.errorCode)

            // An HTML body cannot be parsed: the result is a KafkaException with this fixed
            // message, no error code, and the HTTP response still attached.
            val broken = assertFailsWith<KafkaException> { respond(operation, 502, "<html>Bad Gateway</html>") }
            assertEquals("Failed to parse response as 'restJson1' error", broken.message)
            assertNull(broken.sdkErrorMetadata.errorCode)
            assertIs<HttpResponse>(broken.sdkErrorMetadata.protocolResponse)
        }
    }

    @Test
    fun `GroupSubscribedToTopic and TopicExists exceptions read their message`() {
        // The extra "other" key is skipped, and the message comes from the payload argument, not
        // from the call's empty body.
        assertEquals("in use", GroupSubscribedToTopicExceptionDeserializer().deserialize(context, call(409, null), """{"message":"in use","other":1}""".encodeToByteArray()).message)
        assertEquals("exists", TopicExistsExceptionDeserializer().deserialize(context, call(409, null), """{"message":"exists"}""".encodeToByteArray()).message)
        // A null payload leaves the message null.
        assertNull(TopicExistsExceptionDeserializer().deserialize(context, call(409, null), null).message)
    }
}
