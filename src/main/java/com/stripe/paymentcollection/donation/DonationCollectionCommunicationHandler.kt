package com.stripe.paymentcollection.donation

/**
 * Interface for communicating between DonationCollection and PaymentDispatcher.
 *
 *  - broadcastShouldStartDonationCollection: Send the eligible donation amount to PaymentDispatcher to initiate the donation collection flow
 *  - broadcastDonationConfirmation: Notifies PaymentDispatcher to complete the donation flow and share results with PaymentCollection.
 */
internal interface DonationCollectionCommunicationHandler {
    /**
     * Sends a signal to start the donation collection flow with a specified amount.
     *
     * @param amount The amount in minor currency units (e.g., cents for USD) eligible for donation
     * @return true if donation collection should continue, false otherwise
     */
    suspend fun broadcastShouldStartDonationCollection(amount: Long): Boolean

    /**
     * Notifies PaymentCollection that donation collection has completed.
     *
     * @param success Indicates if the donation collection was successful
     * @param paymentIntentId Optional PaymentIntent ID
     */
    suspend fun broadcastDonationConfirmation(success: Boolean, paymentIntentId: String?)
}
