package com.stripe.paymentcollection.donation

/**
 * The outcome of the collection after the end of state of donation has
 * been reached.
 */
sealed class DonationResult {
    /** The donation has this amount attached to the payment */
    data class Selected(val amountLong: Long) : DonationResult()

    /** The customer skipped the donation */
    data object Skipped : DonationResult()

    /** An error occurred during the donation process */
    data class Error(val exception: Exception) : DonationResult()
}
