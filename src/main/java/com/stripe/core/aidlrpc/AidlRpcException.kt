package com.stripe.core.aidlrpc

/**
 * A call to a service over AIDL failed: the service could not be bound, died, or answered with
 * an error.
 */
class AidlRpcException(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause)
