package com.stripe.core.aidlrpc

/**
 * A request to a bound service failed in transport: the service could not be reached, did not
 * answer in time, or answered with an error instead of a response.
 */
class AidlRpcException @JvmOverloads constructor(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause)
