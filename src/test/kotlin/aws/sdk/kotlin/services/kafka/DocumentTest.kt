/*
 * Exercises the JSON document readers and writers directly, without any HTTP layer. The private
 * read helper wraps a JSON string in a JsonDeserializer and hands it to a reader, which is either
 * a top-level function reference or a lambda calling an extension-style reader on the
 * deserializer. The tests cover many nested documents and the S3DestinationUpdate writer, the
 * skipping of unknown keys and null members, how null list elements and malformed timestamps or
 * numbers behave, and a round trip in which the CreateChannel request body is read back by the
 * DescribeChannel response body reader.
 */
package aws.sdk.kotlin.services.kafka

import aws.sdk.kotlin.services.kafka.model.ChannelDestinationType
import aws.sdk.kotlin.services.kafka.model.ClientBroker
import aws.sdk.kotlin.services.kafka.model.CreateChannelRequest
import aws.sdk.kotlin.services.kafka.model.DescribeChannelResponse
import aws.sdk.kotlin.services.kafka.model.DestinationTable
import aws.sdk.kotlin.services.kafka.model.IcebergCompressionType
import aws.sdk.kotlin.services.kafka.model.PartitionSource
import aws.sdk.kotlin.services.kafka.model.RebalancingStatus
import aws.sdk.kotlin.services.kafka.model.S3DestinationUpdate
import aws.sdk.kotlin.services.kafka.model.TopicConfiguration
import aws.sdk.kotlin.services.kafka.model.ValueConverter
import aws.sdk.kotlin.services.kafka.serde.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class DocumentTest {
    /**
     * Each call gets a fresh deserializer over the UTF-8 bytes of the string, so no parse state is
     * shared between reads.
     */
    private fun <T> read(json: String, reader: (Deserializer) -> T): T = reader(JsonDeserializer(json.encodeToByteArray()))

    @Test
    fun `reads each document that no operation reaches and writes S3DestinationUpdate`() {
        // Enum-typed members are checked both as enum values (destinationType) and through their
        // raw string value (status).
        val channel = read("""{"channelArn":"arn:ch","channelName":"orders","clusterOperationArn":"arn:op","destinationType":"S3","status":"ACTIVE"}""", ::deserializeChannelInfoDocument)
        assertEquals(listOf("arn:ch", "orders", "arn:op"), listOf(channel.channelArn, channel.channelName, channel.clusterOperationArn))
        assertEquals(ChannelDestinationType.S3, channel.destinationType)
        assertEquals("ACTIVE", channel.status?.value)

        // configurationRevision is 4294967296, which is larger than Int.MAX_VALUE (2147483647), so
        // the Long assertion below shows it is read without overflow.
        val node = read("""{"attachedENIId":"eni-1","brokerId":3,"clientSubnet":"sub","clientVpcIpAddress":"10.0.0.1","currentBrokerSoftwareInfo":{"configurationArn":"arn:cfg","configurationRevision":4294967296,"kafkaVersion":"3.6.0"},"endpoints":["b-1","b-2"]}""", ::deserializeBrokerNodeInfoDocument)
        // brokerId is compared with 3.0, so the reader yields a Double for the JSON integer 3.
        assertEquals(listOf("eni-1", 3.0, "sub", "10.0.0.1"), listOf(node.attachedEniId, node.brokerId, node.clientSubnet, node.clientVpcIpAddress))
        assertEquals(4294967296L, node.currentBrokerSoftwareInfo?.configurationRevision)
        assertEquals("3.6.0", node.currentBrokerSoftwareInfo?.kafkaVersion)
        assertEquals(listOf("b-1", "b-2"), node.endpoints)

        // The EBS, encryption-at-rest and encryption-in-transit readers are called as extensions
        // on the Deserializer rather than by function reference.
        val ebs = read("""{"provisionedThroughput":{"enabled":true,"volumeThroughput":250},"volumeSize":100}""") { it.deserializeEbsStorageInfoDocument() }
        assertEquals(100, ebs.volumeSize)
        assertEquals(true, ebs.provisionedThroughput?.enabled)
        assertEquals(250, ebs.provisionedThroughput?.volumeThroughput)
        // The wire key dataVolumeKMSKeyId differs in case from the property dataVolumeKmsKeyId, so
        // this checks the key mapping.
        assertEquals("key", read("""{"dataVolumeKMSKeyId":"key"}""") { it.deserializeEncryptionAtRestDocument() }.dataVolumeKmsKeyId)
        val transit = read("""{"clientBroker":"TLS_PLAINTEXT","inCluster":true}""") { it.deserializeEncryptionInTransitDocument() }
        assertEquals(ClientBroker.TlsPlaintext, transit.clientBroker)
        assertEquals(true, transit.inCluster)

        // iam and scram each go to their own nested reader, and enabled = false is kept as false
        // rather than left null.
        val sasl = read("""{"iam":{"enabled":true},"scram":{"enabled":false}}""", ::deserializeSaslDocument)
        assertEquals(true, sasl.iam?.enabled)
        assertEquals(false, sasl.scram?.enabled)
        // clientCredentials and iamJwtBearer are empty objects; the check after the next one shows
        // that an empty object still yields a non-null member, while the absent
        // clientCredentialsAssertion stays null.
        val oauth = read("""{"clientCredentials":{},"iamJwtBearer":{},"scope":"kafka","tokenEndpointAuthenticationMethod":"PRIVATE_KEY_JWT","tokenEndpointTlsCertificateArn":"arn:cert","tokenEndpointUrl":"https://idp"}""", ::deserializeKafkaClusterSaslOAuthBearerAuthenticationDocument)
        assertEquals(listOf("kafka", "PRIVATE_KEY_JWT", "arn:cert", "https://idp"), listOf(oauth.scope, oauth.tokenEndpointAuthenticationMethod?.value, oauth.tokenEndpointTlsCertificateArn, oauth.tokenEndpointUrl))
        assertEquals(listOf(true, false, true), listOf(oauth.clientCredentials != null, oauth.clientCredentialsAssertion != null, oauth.iamJwtBearer != null))
        assertEquals(RebalancingStatus.Paused, read("""{"status":"PAUSED"}""", ::deserializeRebalancingDocument).status)

        val topic = read("""{"outOfSyncReplicaCount":1,"partitionCount":6,"replicationFactor":3,"topicArn":"arn:t","topicName":"t"}""", ::deserializeTopicInfoDocument)
        assertEquals(listOf<Any?>(1, 6, 3, "arn:t", "t"), listOf(topic.outOfSyncReplicaCount, topic.partitionCount, topic.replicationFactor, topic.topicArn, topic.topicName))
        val partition = read("""{"isr":[1,2],"leader":1,"partition":0,"replicas":[1,2,3]}""", ::deserializeTopicPartitionInfoDocument)
        assertEquals(listOf<Any?>(listOf(1, 2), 1, 0, listOf(1, 2, 3)), listOf(partition.isr, partition.leader, partition.partition, partition.replicas))

        // Only dataFreshnessInSeconds is set, and the expected output shows the unset members are
        // left out rather than written as null.
        val serializer = JsonSerializer()
        serializeS3DestinationUpdateDocument(serializer, S3DestinationUpdate { dataFreshnessInSeconds = 300 })
        assertEquals("""{"dataFreshnessInSeconds":300}""", serializer.toByteArray().decodeToString())
    }

    @Test
    fun `unknown keys and null members are skipped, whatever their values hold`() {
        // The unknown "extra" value nests arrays, objects and a null, and holds a string
        // containing a closing brace, so skipping must follow JSON structure to consume the whole
        // value; "more" and the null topicArn are passed over the same way.
        val topic = read("""{"extra":{"a":[1,{"b":null}],"c":"}"},"topicName":"t","more":[[]],"topicArn":null,"partitionCount":2}""", ::deserializeTopicInfoDocument)
        assertEquals("t", topic.topicName)
        assertEquals(2, topic.partitionCount)
        assertNull(topic.topicArn)
    }

    @Test
    fun `a null list element is dropped where the code drops it and throws where it throws`() {
        // The string lists endpoints and targetVersions lose their null elements:
        // [null,"b-1",null,"b-2"] becomes ["b-1","b-2"].
        assertEquals(listOf("b-1", "b-2"), read("""{"endpoints":[null,"b-1",null,"b-2"],"clientSubnet":"s"}""", ::deserializeBrokerNodeInfoDocument).endpoints)
        assertEquals(listOf("3.7.x"), read("""{"targetVersions":["3.7.x",null]}""", ::deserializeCompatibleKafkaVersionDocument).targetVersions)
        // The integer list isr does not drop nulls; its reader throws DeserializationException
        // with this exact message instead.
        val error = assertFailsWith<DeserializationException> { read("""{"isr":[1,null]}""", ::deserializeTopicPartitionInfoDocument) }
        assertEquals("Invalid server response, missing required field from 'Isr'.", error.message)
    }

    @Test
    fun `an ISO-8601 timestamp is read into an Instant, and a value of the wrong type throws`() {
        // The fraction .500 compares equal to .5, and in the next case the +01:00 offset is
        // normalized, so 05:06:07+01:00 becomes 04:06:07Z.
        assertEquals(Instant.parse("2026-03-04T05:06:07.5Z"), read("""{"creationTime":"2026-03-04T05:06:07.500Z"}""", ::deserializeChannelInfoDocument).creationTime)
        assertEquals(Instant.parse("2026-03-04T04:06:07Z"), read("""{"creationTime":"2026-03-04T05:06:07+01:00"}""", ::deserializeChannelInfoDocument).creationTime)
        // A numeric epoch, free text, and a quoted number for an integer member are all rejected
        // with DeserializationException.
        assertFailsWith<DeserializationException> { read("""{"creationTime":1700000000}""", ::deserializeChannelInfoDocument) }
        assertFailsWith<DeserializationException> { read("""{"creationTime":"yesterday"}""", ::deserializeChannelInfoDocument) }
        assertFailsWith<DeserializationException> { read("""{"partitionCount":"6"}""", ::deserializeTopicInfoDocument) }
    }

    @Test
    fun `a CreateChannel body reads back through the DescribeChannel body reader into equal values`() {
        // The request sets members of many nested shapes, including empty structs such as
        // deadLetterQueueS3 and tableCreation, a table list with a nested partition spec, a tag
        // map and a topic list.
        val request = CreateChannelRequest {
            clusterArn = "arn:cluster"
            channelName = "orders"
            encryptionConfiguration { kmsKeyArn = "arn:kms" }
            icebergDestinationConfiguration {
                appendOnly = true
                catalog { catalogArn = "arn:catalog" }
                compressionType = IcebergCompressionType.fromValue("ZSTD")
                dataFreshnessInSeconds = 900
                deadLetterQueueS3 { }
                destinationTableList = listOf(
                    DestinationTable {
                        destinationTableName = "t1"
                        partitionSpec { sourceList = listOf(PartitionSource { sourceName = "ts" }) }
                    },
                    DestinationTable { destinationDatabaseName = "db" },
                )
                schemaEvolution { enableSchemaEvolution = false }
                // tableCreation has no members, so it is written as an empty JSON object and must
                // read back as an equal empty value.
                tableCreation { }
            }
            loggingInfo {
                cloudWatchLogs { enabled = true; logGroup = "g" }
                firehose { deliveryStream = "d" }
                s3 { bucket = "b"; prefix = "p/" }
            }
            s3DestinationConfiguration {
                dataFreshnessInSeconds = 60
                serviceExecutionRoleArn = "arn:role"
                storage { bucketArn = "arn:bucket"; outputKeyTemplate = "{topic}" }
            }
            tags = mapOf("team" to "data", "env" to "prod")
            topicConfigurationList = listOf(
                TopicConfiguration {
                    topicArn = "arn:topic"
                    recordConverter { valueConverter = ValueConverter.fromValue("JSON") }
                    recordSchema { gsrArn = "arn:gsr" }
                },
            )
        }
        // clusterArn is carried in the request path rather than the body, as the CreateChannel
        // request test shows, so only body members are compared after reading back.
        val body = serializeCreateChannelOperationBody(ExecutionContext(), request)
        // The body bytes go straight into the DescribeChannel body reader, which fills a response
        // builder, so both shapes must agree on every wire key for the compared members.
        val response = DescribeChannelResponse.Builder().apply { deserializeDescribeChannelOperationBody(this, body) }.build()

        assertEquals(request.channelName, response.channelName)
        assertEquals(request.encryptionConfiguration, response.encryptionConfiguration)
        assertEquals(request.icebergDestinationConfiguration, response.icebergDestinationConfiguration)
        assertEquals(request.loggingInfo, response.loggingInfo)
        assertEquals(request.s3DestinationConfiguration, response.s3DestinationConfiguration)
        assertEquals(request.tags, response.tags)
        assertEquals(request.topicConfigurationList, response.topicConfigurationList)
    }
}
