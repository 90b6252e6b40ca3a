/*
 * Carries the reader's tipping selection back into collection: TippingSelectionAction stores a
 * completed TippingSelectionResult in the context's state machine, or stops collection if the
 * customer canceled.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.hardware.tipping.TippingSelectionResult
import com.stripe.paymentcollection.PaymentCollectionCoordinator.PaymentCollectionContext

/**
 * Receives [TippingSelectionResult] from the reader.
 */
internal class TippingSelectionCallback(
    private val coordinator: PaymentCollectionCoordinator,
    private val state: PaymentCollectionState,
    private val context: PaymentCollectionContext,
) : Function1<Disposition<TippingSelectionResult>, Unit> {
    override fun invoke(disposition: Disposition<TippingSelectionResult>) {
        // Applying the result waits for runInState, which receives the new action together with
        // the state this callback was built with.
        coordinator.runInState(
            state,
            TippingSelectionAction(
                disposition,
                context,
                coordinator,
            ),
        )
    }
}
