/*
 * Hands the reader's manual entry outcome to the coordinator, where ManualEntryAction stores a
 * completed ManualEntryResult in the context's state machine, or ends collection if the customer
 * canceled.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.manualentry.ManualEntryResult
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.paymentcollection.PaymentCollectionCoordinator.PaymentCollectionContext

/**
 * Receives [ManualEntryResult] from the reader.
 */
internal class ManualEntryCallback(
    private val coordinator: PaymentCollectionCoordinator,
    private val state: PaymentCollectionState,
    private val context: PaymentCollectionContext,
) : Function1<Disposition<ManualEntryResult>, Unit> {
    override fun invoke(disposition: Disposition<ManualEntryResult>) {
        // The action is built fresh for each disposition and is not run here; runInState receives
        // it along with the state this callback captured.
        coordinator.runInState(
            state,
            ManualEntryAction(
                disposition,
                context,
                coordinator,
            ),
        )
    }
}
