/*
 * Feeds the reader's payment method collection result into the coordinator: each call wraps the
 * Disposition in a PaymentMethodCollectionAction and defers it through runInState with the state
 * captured here.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.hardware.paymentcollection.PaymentMethodCollectionResult
import com.stripe.paymentcollection.PaymentCollectionCoordinator.PaymentCollectionContext

/**
 * Receives [PaymentMethodCollectionResult] from the reader.
 */
internal class PaymentMethodCollectionCallback(
    private val coordinator: PaymentCollectionCoordinator,
    private val state: PaymentCollectionState,
    private val context: PaymentCollectionContext,
) : Function1<Disposition<PaymentMethodCollectionResult>, Unit> {
    override fun invoke(disposition: Disposition<PaymentMethodCollectionResult>) {
        // This action takes the coordinator before the context, the reverse of the other actions,
        // so the argument order here must match its constructor.
        coordinator.runInState(
            state,
            PaymentMethodCollectionAction(
                disposition,
                coordinator,
                context,
            ),
        )
    }
}
