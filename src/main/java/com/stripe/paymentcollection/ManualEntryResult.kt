/*
 * Holds a manual-entry result, plus the final tipping and donation states, as a payment collection
 * result.
 */
package com.stripe.paymentcollection

import com.stripe.paymentcollection.donation.DonationState
import com.stripe.paymentcollection.manualentry.ManualEntryResultModel
import com.stripe.paymentcollection.tipping.TippingState

/**
 * Has the same three fields as ManualEntryAuthorizationRequestEvent.
 */
internal data class ManualEntryResult(
    val data: ManualEntryResultModel,
    val tipResult: TippingState.EndState,
    val donationResult: DonationState.EndState
) : PaymentCollectionResult()
