package com.stripe.hardware.magstripe

/** What the reader returned for a magnetic stripe read. */
sealed class MagStripeReadResult

/**
 * A stripe read successfully: [maskedPan] of the card, whether its service code asks for a PIN
 * ([needMagStripePin]), and the encrypted PIN block with its key serial number once entered.
 */
data class MagStripeReadSuccess(
    val maskedPan: String,
    val needMagStripePin: Boolean,
    val epb: String? = null,
    val epbKsn: String? = null,
) : MagStripeReadResult()
