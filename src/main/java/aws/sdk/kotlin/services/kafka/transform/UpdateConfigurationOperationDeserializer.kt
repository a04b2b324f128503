package aws.sdk.kotlin.services.kafka.transform

import aws.sdk.kotlin.services.kafka.model.UpdateConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateConfigurationOperationDeserializer : HttpDeserialize<UpdateConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateConfigurationResponse {
        // Any non-success status goes to the error path, which always throws. The builder below
        // therefore only ever sees successful responses.
        if (!call.response.status.isSuccess()) {
            throwUpdateConfigurationError(context, call)
        }

        val builder = UpdateConfigurationResponse.Builder()
        // An absent body yields null. The response is then built with no fields set.
        call.response.body.readAll()?.let {
            deserializeUpdateConfigurationOperationBody(builder, it)
        }

        builder.correctErrors()

        return builder.build()
    }
}
