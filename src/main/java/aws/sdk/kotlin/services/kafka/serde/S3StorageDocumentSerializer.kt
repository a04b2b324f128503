/*
 * Writes an S3Storage value as a JSON object, using the same six key names as
 * deserializeS3StorageDocument. Each non-null property becomes one field. Null properties are left
 * out entirely rather than written as JSON null.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.S3Storage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeS3StorageDocument(serializer: Serializer, input: S3Storage) {
    // These key names must match the ones in the deserializer for a value to survive a round trip.
    val BUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketArn"))
    val COMPRESSIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("compressionType"))
    val EXPECTEDBUCKETOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("expectedBucketOwner"))
    val OUTPUTKEYTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("outputKeyTemplate"))
    val OUTPUTPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("outputPrefix"))
    val STORAGECLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("storageClass"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETARN_DESCRIPTOR)
        field(COMPRESSIONTYPE_DESCRIPTOR)
        field(EXPECTEDBUCKETOWNER_DESCRIPTOR)
        field(OUTPUTKEYTEMPLATE_DESCRIPTOR)
        field(OUTPUTPREFIX_DESCRIPTOR)
        field(STORAGECLASS_DESCRIPTOR)
        
    }
    
    // Fields are written in the order of these calls, not in descriptor order. For example,
    // outputPrefix comes before outputKeyTemplate, and expectedBucketOwner is written last.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.bucketArn?.let { field(BUCKETARN_DESCRIPTOR, it) }
        // Each enum is written as its value string, which is the same text the deserializer passes
        // to fromValue.
        input.compressionType?.let { field(COMPRESSIONTYPE_DESCRIPTOR, it.value) }
        input.outputPrefix?.let { field(OUTPUTPREFIX_DESCRIPTOR, it) }
        input.outputKeyTemplate?.let { field(OUTPUTKEYTEMPLATE_DESCRIPTOR, it) }
        input.storageClass?.let { field(STORAGECLASS_DESCRIPTOR, it.value) }
        input.expectedBucketOwner?.let { field(EXPECTEDBUCKETOWNER_DESCRIPTOR, it) }
        
        
    }
}
