package com.stripe.stripeterminal.external.models

/**
 * Raised by a connection token provider when it can't fetch a token.
 */
class ConnectionTokenException @JvmOverloads constructor(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause)
