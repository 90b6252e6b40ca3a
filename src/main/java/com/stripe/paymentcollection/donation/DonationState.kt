package com.stripe.paymentcollection.donation

/**
 * The possible states of donation
 */
internal sealed class DonationState {
    /**
     * States which do not have a valid end state
     */
    sealed class IntermediateState : DonationState()

    /**
     * States which represent a valid completion stage of the donation.
     */
    sealed class EndState : DonationState()

    /**
     * Donation has been requested and is pending
     */
    data object Pending : IntermediateState()

    /**
     * Donation has been completed either by selection or skipping
     */
    data class Completed(val result: DonationResult) : EndState()

    /**
     * Donation has determined the transaction ineligible for donation
     */
    data object Ineligible : EndState()

    // Non-end states resolve to Ineligible
    val endState
        get() =
            when (this) {
                is EndState -> this
                else -> Ineligible
            }
}
