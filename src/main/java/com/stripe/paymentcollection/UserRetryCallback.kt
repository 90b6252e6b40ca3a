/*
 * Passes the customer's retry response to the coordinator: on completion, UserRetryAction marks a
 * retry as requested in the context's state machine, and on cancel it stops collection.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.paymentcollection.PaymentCollectionCoordinator.PaymentCollectionContext

/**
 * Receives the user retry response from the Reader.
 */
internal class UserRetryCallback(
    private val coordinator: PaymentCollectionCoordinator,
    private val state: PaymentCollectionState,
    private val context: PaymentCollectionContext,
) : Function1<Disposition<Unit>, Unit> {
    /**
     * A new action is made for each response and given to runInState with the captured state, not
     * run directly here.
     */
    override fun invoke(disposition: Disposition<Unit>) {
        coordinator.runInState(
            state,
            UserRetryAction(
                disposition,
                context,
                coordinator,
            ),
        )
    }
}
