/*
 * Reads a JSON object into an S3Storage value. It declares one descriptor per JSON key and
 * registers them in an object descriptor. It then walks the object's fields, decoding each
 * recognized key into the matching builder property, and builds the result. Keys that are absent
 * from the input leave their property unset.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.S3CompressionType
import aws.sdk.kotlin.services.kafka.model.S3Storage
import aws.sdk.kotlin.services.kafka.model.S3StorageClass
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeS3StorageDocument(deserializer: Deserializer): S3Storage {
    val builder = S3Storage.Builder()
    
    // String-kind keys are stored exactly as read. The two Enum-kind keys, compressionType and
    // storageClass, also arrive as strings and are converted to enum values after reading.
    val BUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketArn"))
    val COMPRESSIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("compressionType"))
    val EXPECTEDBUCKETOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("expectedBucketOwner"))
    val OUTPUTKEYTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("outputKeyTemplate"))
    val OUTPUTPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("outputPrefix"))
    val STORAGECLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("storageClass"))
    
    // The when below matches on each descriptor's index, so a descriptor that is declared but not
    // registered here would never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETARN_DESCRIPTOR)
        field(COMPRESSIONTYPE_DESCRIPTOR)
        field(EXPECTEDBUCKETOWNER_DESCRIPTOR)
        field(OUTPUTKEYTEMPLATE_DESCRIPTOR)
        field(OUTPUTPREFIX_DESCRIPTOR)
        field(STORAGECLASS_DESCRIPTOR)
        
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Yields the index of the next described key, or null once the object has no fields
            // left. Any other key falls to the else branch and is skipped, so extra fields in the
            // input do not stop decoding.
            when (findNextFieldIndex()) {
                BUCKETARN_DESCRIPTOR.index -> builder.bucketArn = deserializeString()
                // The raw string is mapped through S3CompressionType.fromValue. storageClass below
                // follows the same pattern with S3StorageClass.fromValue.
                COMPRESSIONTYPE_DESCRIPTOR.index -> builder.compressionType = deserializeString().let { S3CompressionType.fromValue(it) }
                EXPECTEDBUCKETOWNER_DESCRIPTOR.index -> builder.expectedBucketOwner = deserializeString()
                OUTPUTKEYTEMPLATE_DESCRIPTOR.index -> builder.outputKeyTemplate = deserializeString()
                OUTPUTPREFIX_DESCRIPTOR.index -> builder.outputPrefix = deserializeString()
                STORAGECLASS_DESCRIPTOR.index -> builder.storageClass = deserializeString().let { S3StorageClass.fromValue(it) }            
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder only after every present field has been assigned, and
    // before build.
    return builder.correctErrors()
    .build()
}
