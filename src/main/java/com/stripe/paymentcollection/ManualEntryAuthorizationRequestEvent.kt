/*
 * Carries a manual-entry result, plus the finished tipping and donation states, as a network
 * event.
 */
package com.stripe.paymentcollection

import com.stripe.paymentcollection.donation.DonationState
import com.stripe.paymentcollection.manualentry.ManualEntryResultModel
import com.stripe.paymentcollection.tipping.TippingState

/**
 * Both states are non-null end states, so tipping and donation must finish before this event
 * exists.
 */
internal data class ManualEntryAuthorizationRequestEvent(
    val data: ManualEntryResultModel,
    val tipResult: TippingState.EndState,
    val donationResult: DonationState.EndState
) : NetworkEvent()
