package com.stripe.stripeterminal.external.models

/**
 * Raised by a connection token provider that could not get a token.
 */
class ConnectionTokenException @JvmOverloads constructor(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause)
