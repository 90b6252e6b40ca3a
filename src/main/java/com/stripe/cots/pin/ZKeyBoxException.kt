package com.stripe.cots.pin

/**
 * The white-box key store that encrypts the PIN block failed (missing or unusable key).
 */
class ZKeyBoxException @JvmOverloads constructor(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause)
