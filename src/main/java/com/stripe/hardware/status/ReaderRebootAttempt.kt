package com.stripe.hardware.status

/**
 * A reboot the reader tried, whether it worked and why it was tried.
 */
data class ReaderRebootAttempt(
    val success: Boolean,
    val cause: RebootCause,
)
