/*
 * Feeds the customer's payment confirmation back into collection: PaymentConfirmationAction stores
 * a completed PaymentConfirmationResult in the context's state machine, while a cancel stops
 * payment method collection on the customer's behalf.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.hardware.paymentcollection.PaymentConfirmationResult
import com.stripe.paymentcollection.PaymentCollectionCoordinator.PaymentCollectionContext

/**
 * Receives [PaymentConfirmationResult] from the customer.
 */
internal class PaymentConfirmationCallback(
    private val coordinator: PaymentCollectionCoordinator,
    private val state: PaymentCollectionState,
    private val context: PaymentCollectionContext,
) : Function1<Disposition<PaymentConfirmationResult>, Unit> {
    override fun invoke(disposition: Disposition<PaymentConfirmationResult>) {
        // No state changes happen in this call; the action is passed to runInState together with
        // the state captured at construction.
        coordinator.runInState(
            state,
            PaymentConfirmationAction(
                disposition,
                context,
                coordinator,
            ),
        )
    }
}
