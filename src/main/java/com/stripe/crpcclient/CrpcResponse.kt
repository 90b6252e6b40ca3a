package com.stripe.crpcclient

import com.stripe.loggingmodels.Outcome
import com.stripe.proto.model.rest.StatusCode
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.UnknownHostException

/**
 * The end of one RPC made by [CrpcClient]: the decoded answer, an error status from the service,
 * or a failure before a usable answer came back.
 */
sealed class CrpcResponse<out T> {
    /** The service answered with a 2xx status and [response] is its decoded body. */
    data class Success<out T>(val response: T) : CrpcResponse<T>()

    /**
     * The service received the call and answered with the non-2xx HTTP status [statusCode];
     * [errorMessage] is the answer's body text, or the status message when the body is empty.
     */
    data class ApplicationError(
        val statusCode: Int,
        val errorMessage: String?,
    ) : CrpcResponse<Nothing>()

    /** The call failed in transport or its answer could not be read; [throwable] says why. */
    data class RpcError(val throwable: Throwable) : CrpcResponse<Nothing>()

    companion object {
        /**
         * Success is [Outcome.Ok]; an error status maps through [Outcome.HttpError]; a transport
         * failure where no host could be reached is [Outcome.RpcTransportError.NetworkUnavailable]
         * and any other failure [Outcome.GenericError].
         */
        fun CrpcResponse<*>.toOutcome(): Outcome = when (this) {
            is Success -> Outcome.Ok
            is ApplicationError -> Outcome.HttpError(statusCode)
            is RpcError -> when (throwable) {
                is UnknownHostException, is ConnectException, is NoRouteToHostException ->
                    Outcome.RpcTransportError.NetworkUnavailable
                else -> Outcome.GenericError
            }
        }

        /** The error text of a failed call; null for a success. */
        fun CrpcResponse<*>.getErrorMessage(): String? = when (this) {
            is Success -> null
            is ApplicationError -> errorMessage
            is RpcError -> throwable.message ?: throwable.javaClass.name
        }

        /** The cause of a transport failure; null when the service answered. */
        fun CrpcResponse<*>.getThrowable(): Throwable? = (this as? RpcError)?.throwable

        /** The HTTP status of an error answer, when it is a known [StatusCode]; else null. */
        fun CrpcResponse<*>.getStatusCode(): StatusCode? =
            (this as? ApplicationError)?.let { StatusCode.fromValue(it.statusCode) }
    }
}
