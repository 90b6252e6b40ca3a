package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition

/**
 * Describes the action that should be executed when the [Disposition] is complete for the
 * payment request cancellation operation.
 */
internal class CancellationAction(
    private val disposition: Disposition<Unit>,
    private val coordinator: PaymentCollectionCoordinator,
) : () -> Unit {
    override fun invoke() {
        applyDisposition()
    }

    /**
     * Only a Canceled disposition does any work here; a Completed one is deliberately ignored.
     */
    private fun applyDisposition() {
        when (disposition) {
            is Disposition.Completed<Unit> -> {
                // Nothing to do on completion.
            }

            is Disposition.Canceled<Unit> -> {
                // Cancel payment
                coordinator.cancelPaymentMethodCollectionViaCustomer()
            }
        }
    }
}
