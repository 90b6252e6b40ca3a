package com.stripe.monitorlogsystem

import com.stripe.crpcclient.CrpcResponse

/**
 * Convert CrpcResponse to MonitorLogUploadResult
 * @return The appropriate log upload result based on the response type.
 */
fun CrpcResponse<*>.toLogUploadResult(): MonitorLogUploadResult {
    // Exhaustive over the three response kinds; application and RPC errors both collapse to
    // FAILURE, so callers cannot tell them apart from this result.
    return when (this) {
        is CrpcResponse.Success -> MonitorLogUploadResult.SUCCESS
        is CrpcResponse.ApplicationError -> MonitorLogUploadResult.FAILURE
        is CrpcResponse.RpcError -> MonitorLogUploadResult.FAILURE
    }
}
