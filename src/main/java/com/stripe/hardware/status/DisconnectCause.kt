package com.stripe.hardware.status

/**
 * Why the reader disconnected; UNKNOWN when the caller can't tell.
 */
enum class DisconnectCause {
    UNKNOWN,
}
