package com.stripe.paymentcollection

import com.stripe.hardware.magstripe.MagStripePaymentCollectionAuthority
import com.stripe.hardware.magstripe.MagStripeReadSuccess
import com.stripe.paymentcollection.donation.DonationState
import com.stripe.paymentcollection.tipping.TippingState

/**
 * Result of a successful read of a magnetic stripe.
 */
internal data class MsrResult(
    val magStripeReadSuccess: MagStripeReadSuccess,
    val collectionAuthority: MagStripePaymentCollectionAuthority,
    val tipResult: TippingState.EndState,
    val donationResult: DonationState.EndState
) : PaymentCollectionResult()
