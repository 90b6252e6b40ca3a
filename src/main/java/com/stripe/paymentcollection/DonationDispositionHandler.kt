/*
 * Routes the final donation outcome into the payment collection state machine. A completed
 * donation stores its result and tells the listener. A canceled one stores Skipped.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.paymentcollection.donation.DonationResult

internal class DonationDispositionHandler(
    private val coordinator: PaymentCollectionCoordinator,
    private val context: PaymentCollectionCoordinator.PaymentCollectionContext
) : (Disposition<DonationResult>) -> Unit {

    override fun invoke(disposition: Disposition<DonationResult>) {
        when (disposition) {
            is Disposition.Completed -> {
                coordinator.logger.i("Donation collection completed", "donationResult" to disposition.result)
                with(context.paymentCollectionStateMachine) {
                    setDonationResult(disposition.result)
                }
                context.paymentCollectionListener.onDonationCollectionCompleted()
            }

            is Disposition.Canceled -> {
                coordinator.logger.i("Donation collection canceled")
                // Cancellation still records a donation result, Skipped, but the listener's
                // completion callback is not called.
                context.paymentCollectionStateMachine.setDonationResult(DonationResult.Skipped)
            }
        }
    }
}
