/*
 * Routes the customer's cancellation response through runInState as a CancellationAction tied to
 * the state given at construction; only a Canceled disposition has an effect, stopping payment
 * method collection.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition

/**
 * Receives the cancellation response from the customer.
 */
internal class CancellationCallback(
    private val coordinator: PaymentCollectionCoordinator,
    private val state: PaymentCollectionState,
) : Function1<Disposition<Unit>, Unit> {
    override fun invoke(disposition: Disposition<Unit>) {
        coordinator.runInState(
            state,
            CancellationAction(
                disposition,
                coordinator,
            ),
        )
    }
}
