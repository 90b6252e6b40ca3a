/*
 * Carries the customer's chosen application index back into collection: the action stores a
 * completed index in the context's state machine, and a cancel stops collection on the customer's
 * behalf.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.paymentcollection.PaymentCollectionCoordinator.PaymentCollectionContext

/**
 * Receives the selected payment application index from the customer.
 */
internal class ApplicationIndexCallback(
    private val coordinator: PaymentCollectionCoordinator,
    private val state: PaymentCollectionState,
    private val context: PaymentCollectionContext,
) : Function1<Disposition<Int>, Unit> {
    override fun invoke(disposition: Disposition<Int>) {
        // Nothing is applied in this call; the new action goes to runInState together with the
        // state fixed when this callback was built.
        coordinator.runInState(
            state,
            ApplicationIndexAction(
                disposition,
                context,
                coordinator,
            ),
        )
    }
}
