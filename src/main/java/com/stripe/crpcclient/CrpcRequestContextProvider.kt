package com.stripe.crpcclient

/** Gives the request context that a [CrpcClient] sends as headers with each call. */
fun interface CrpcRequestContextProvider {
    fun getRequestContextHeaders(): Map<String, String>
}
