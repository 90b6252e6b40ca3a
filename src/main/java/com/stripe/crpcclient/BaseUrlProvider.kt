package com.stripe.crpcclient

/** Gives the base URL that a [CrpcClient] sends its calls under; read on each call. */
fun interface BaseUrlProvider {
    fun getBaseUrl(): String
}
