/*
 * Maps a cRPC response to a batch dispatch result: success completes the batch, while application
 * errors and RPC errors both request a retry, each tagged with its own RetryReason.
 */
package com.stripe.jvmcore.clientlogger

import com.squareup.wire.Message
import com.stripe.batchdispatcher.Dispatcher
import com.stripe.crpcclient.CrpcResponse

fun <M : Message<M, *>> CrpcResponse<M>.toResult(): Dispatcher.Result = when (this) {
    is CrpcResponse.Success -> Dispatcher.Result.Success
    is CrpcResponse.ApplicationError -> Dispatcher.Result.Retry(reason = Dispatcher.Result.RetryReason.APPLICATION_ERROR)
    is CrpcResponse.RpcError -> Dispatcher.Result.Retry(reason = Dispatcher.Result.RetryReason.RPC_ERROR)
}
