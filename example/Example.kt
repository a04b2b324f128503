/*
 * The library's one short example. It does the runtime's part: it serializes a CreateChannel and a
 * DescribeChannel request and prints them, then hands two responses and one error response,
 * as JSON it holds, to the operation deserializers and prints what comes back.
 */
package example

import aws.sdk.kotlin.services.kafka.model.CreateChannelRequest
import aws.sdk.kotlin.services.kafka.model.DescribeChannelRequest
import aws.sdk.kotlin.services.kafka.model.NotFoundException
import aws.sdk.kotlin.services.kafka.serde.CreateChannelOperationSerializer
import aws.sdk.kotlin.services.kafka.serde.DescribeChannelOperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.DescribeChannelOperationSerializer
import aws.sdk.kotlin.services.kafka.serde.DescribeClusterOperationDeserializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequest
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Cluster ARN used as clusterArn in both requests and inside DESCRIBE_CLUSTER, so the printed
 * requests and the deserialized cluster name the same cluster.
 */
private const val CLUSTER_ARN = "arn:aws:kafka:us-east-1:123456789012:cluster/orders/1a2b"
/**
 * Channel ARN shared by the describe request, the DESCRIBE_CHANNEL body and the not-found message,
 * so all three refer to one channel.
 */
private const val CHANNEL_ARN = "arn:aws:kafka:us-east-1:123456789012:channel/orders/3c4d"

/**
 * Success body for DescribeChannel: the template puts CHANNEL_ARN in first, then trimIndent drops
 * the common leading indent and the blank first and last lines; its keys match members of
 * DescribeChannelResponse.
 */
private val DESCRIBE_CHANNEL = """
    {"channelArn":"$CHANNEL_ARN","channelName":"orders-to-s3","creationTime":"2026-12-01T10:15:30Z",
     "destinationType":"S3","status":"ACTIVE","stateInfo":{"code":"OK","message":"running"},
     "s3DestinationConfiguration":{"dataFreshnessInSeconds":300,"storage":{"bucketArn":"arn:aws:s3:::orders"}},
     "tags":{"team":"data"},"topicConfigurationList":[{"topicArn":"arn:aws:kafka:us-east-1:123456789012:topic/orders/1a2b/orders"}]}
""".trimIndent()

/**
 * Success body for DescribeCluster, with the cluster fields nested under clusterInfo as the
 * members of ClusterInfo.
 */
private val DESCRIBE_CLUSTER = """
    {"clusterInfo":{"clusterArn":"$CLUSTER_ARN","clusterName":"orders","state":"ACTIVE",
     "currentBrokerSoftwareInfo":{"kafkaVersion":"3.6.0","configurationRevision":2},"rebalancing":{"status":"PAUSED"}}}
""".trimIndent()

/**
 * Prints the method and path, then one line per header name with its value, then the body as UTF-8
 * text. If readAll gives null the body line is skipped, and a blank line always ends the block.
 */
private fun printRequest(request: HttpRequest) {
    println("${request.method} ${request.path}")
    request.headers.names().forEach { println("$it: ${request.headers[it]}") }
    request.body.readAll()?.let { println(it.decodeToString()) }
    println()
}

/** What the runtime would hand on after sending [request]: the call and the body it has read. */
private fun call(request: HttpRequest, status: HttpStatusCode, headers: Headers, body: String): HttpCall =
    HttpCall(request, HttpResponse(status, headers, HttpBody.fromBytes(body.encodeToByteArray())))

/**
 * The requests are serialized first because each later HttpCall pairs its response with the built
 * describe request; one ExecutionContext is passed to every serializer and deserializer call.
 */
fun main() {
    val context = ExecutionContext()

    // serialize returns a request builder, and build() turns it into the HttpRequest that
    // printRequest reads.
    val create = CreateChannelOperationSerializer().serialize(
        context,
        CreateChannelRequest {
            clusterArn = CLUSTER_ARN
            channelName = "orders-to-s3"
            // Nested block: Builder.s3DestinationConfiguration builds the whole object from the
            // block and replaces any earlier value.
            s3DestinationConfiguration {
                dataFreshnessInSeconds = 300
                storage { bucketArn = "arn:aws:s3:::orders" }
            }
            // Two builders nested on one line, with the semicolon separating the two assignments
            // inside cloudWatchLogs.
            loggingInfo { cloudWatchLogs { enabled = true; logGroup = "channels" } }
            tags = mapOf("team" to "data")
        },
    ).build()
    printRequest(create)

    val describe = DescribeChannelOperationSerializer().serialize(
        context,
        DescribeChannelRequest {
            clusterArn = CLUSTER_ARN
            channelArn = CHANNEL_ARN
        },
    ).build()
    printRequest(describe)

    // A 200 status for the success paths; the failure path below uses 404.
    val ok = HttpStatusCode(200, "OK")
    val noHeaders = Headers { }
    // The same text goes in twice, once as the HttpResponse body and once as the byte array
    // argument; the printed result is the response's toString.
    println(DescribeChannelOperationDeserializer().deserialize(context, call(describe, ok, noHeaders, DESCRIBE_CHANNEL), DESCRIBE_CHANNEL.encodeToByteArray()))
    println()
    println(DescribeClusterOperationDeserializer().deserialize(context, call(describe, ok, noHeaders, DESCRIBE_CLUSTER), DESCRIBE_CLUSTER.encodeToByteArray()))
    println()

    // Single-line raw string with no trimIndent, so it is sent exactly as written.
    val notFound = """{"message":"Channel $CHANNEL_ARN does not exist."}"""
    // set replaces any earlier value for the same name; the error type header names the exception
    // class caught below.
    val errorHeaders = Headers {
        set("X-Amzn-Errortype", "NotFoundException")
        set("X-Amzn-RequestId", "5e0a1b2c-0000-4000-8000-000000000001")
    }
    // Only NotFoundException is caught, so any other exception leaves main, and a normal return
    // prints nothing.
    try {
        DescribeChannelOperationDeserializer().deserialize(context, call(describe, HttpStatusCode(404, "Not Found"), errorHeaders, notFound), notFound.encodeToByteArray())
    } catch (e: NotFoundException) {
        println("$e")
        // Reads the error code and request id back from the exception's sdkErrorMetadata.
        println("error code ${e.sdkErrorMetadata.errorCode}, request id ${e.sdkErrorMetadata.requestId}")
    }
}
