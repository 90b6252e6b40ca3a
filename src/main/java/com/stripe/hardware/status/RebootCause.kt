package com.stripe.hardware.status

/**
 * Why the reader was rebooted; UNKNOWN when the caller can't tell.
 */
enum class RebootCause {
    UNKNOWN,
}
