package aws.sdk.kotlin.services.kafka.transform

import aws.sdk.kotlin.services.kafka.model.UpdateSecurityResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateSecurityOperationDeserializer : HttpDeserialize<UpdateSecurityResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateSecurityResponse {
        val response = call.response
        // Non-success statuses go to the error path before any body is read as a success response.
        if (!response.status.isSuccess()) { throwUpdateSecurityError(context, call) }
        val builder = UpdateSecurityResponse.Builder()
        val payload = response.body.readAll()
        // A missing body leaves every response field unset rather than failing.
        if (payload != null) {
            deserializeUpdateSecurityOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
