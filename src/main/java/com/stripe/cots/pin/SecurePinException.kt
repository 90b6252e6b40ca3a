package com.stripe.cots.pin

/**
 * The secure PIN entry failed: cancelled, timed out, or the PIN block could not be made.
 */
class SecurePinException @JvmOverloads constructor(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause)
