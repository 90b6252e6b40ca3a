package com.stripe.hardware.audio

/**
 * Whether this device plays the payment tones (card read, approved, declined) during a transaction.
 */
fun interface TransactionAudioCapabilities {
    fun shouldPlayPaymentsAudioTones(): Boolean
}
