package com.stripe.loggingmodels

import com.stripe.proto.model.rest.StatusCode
import com.stripe.stripeterminal.external.models.TerminalErrorCode

/**
 * How an operation ended, as reported with health metrics and log uploads; [outcome] is the
 * string that the reports carry.
 */
sealed class Outcome(val outcome: String) {
    data object Ok : Outcome("ok")

    data object Canceled : Outcome("canceled")

    data object GenericError : Outcome("generic_error")

    /** The request did not reach the server or no answer came back. */
    sealed class RpcTransportError(outcome: String) : Outcome("rpc_transport_error_$outcome") {
        data object NetworkUnavailable : RpcTransportError("network_unavailable")
    }

    /** The server answered with an error. */
    sealed class RpcApplicationError(outcome: String) : Outcome("rpc_application_error_$outcome") {
        data object InvalidRequest : RpcApplicationError("invalid_request")
    }

    /** The SDK failed with [internalCode]; the reports carry "terminal_error_<code in lower case>". */
    data class TerminalError(val internalCode: TerminalErrorCode) :
        Outcome("terminal_error_${internalCode.name.lowercase()}")

    /** The server answered with the HTTP status [code]; the reports carry "http_<code>". */
    data class HttpError(val code: Int) : Outcome("http_$code") {
        companion object {
            /** A 2xx status is [Ok]; any other status is an [HttpError] of its code. */
            fun toOutcome(statusCode: StatusCode): Outcome =
                if (statusCode.value in 200..299) Ok else HttpError(statusCode.value)
        }
    }
}
