package com.stripe.batchdispatcher.dispatchers

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.crpcclient.CrpcResponse

/**
 * Converts a [CrpcResponse] to a [Dispatcher.Result].
 * Successful calls are marked as [Dispatcher.Result.Success].
 * Application and RPC errors are marked as [Dispatcher.Result.Retry].
 */
fun CrpcResponse<*>.toResult(): Dispatcher.Result {
    // The when is exhaustive over CrpcResponse, so a new response subtype will not compile until
    // it is mapped here.
    return when (this) {
        is CrpcResponse.Success -> Dispatcher.Result.Success
        is CrpcResponse.ApplicationError -> Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.APPLICATION_ERROR)
        is CrpcResponse.RpcError -> Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.RPC_ERROR)
    }
}
