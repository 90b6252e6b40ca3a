package com.stripe.loggingmodels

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
}
