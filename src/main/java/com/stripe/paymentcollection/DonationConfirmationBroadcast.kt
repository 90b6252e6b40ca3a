/*
 * Works out whether a charge attempt succeeded, logs that with the payment intent id, and then
 * passes the outcome to the donation handler. Any throwable from logging or broadcasting is caught
 * and logged, so this function does not rethrow.
 */
package com.stripe.paymentcollection

import com.stripe.paymentcollection.donation.DonationCollectionCommunicationHandler
import com.stripe.transaction.ChargeAttempt

internal suspend fun broadcastDonationConfirmation(
    attempt: ChargeAttempt,
    coordinator: PaymentCollectionCoordinator,
    paymentIntentId: String,
    donationCommunicationHandler: DonationCollectionCommunicationHandler
) {
    try {
        // Only the two successful completed-attempt subtypes count as success. Every other attempt
        // is broadcast as false.
        val success =
            attempt is ChargeAttempt.CompletedAttempt.SuccessfulCharge ||
                attempt is ChargeAttempt.CompletedAttempt.SuccessfulNonCardCharge

        coordinator.logger.i(
            "Broadcasting donation confirmation",
            "success" to success,
            "paymentIntentId" to paymentIntentId
        )
        donationCommunicationHandler.broadcastDonationConfirmation(success, paymentIntentId)
    } catch (t: Throwable) {
        coordinator.logger.e(
            "Failed to broadcast donation confirmation",
            "exception" to t
        )
    }
}
