package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.hardware.tipping.TippingSelectionResult
import com.stripe.paymentcollection.PaymentCollectionCoordinator.PaymentCollectionContext

/**
 * Describes the action that should be executed when the [Disposition] is complete for the
 * tipping selection operation.
 */
internal class TippingSelectionAction(
    private val disposition: Disposition<TippingSelectionResult>,
    private val context: PaymentCollectionContext,
    private val coordinator: PaymentCollectionCoordinator,
) : () -> Unit {
    /**
     * Defers all work to applyDisposition so the action can be handed to runInState as a plain
     * function and run later.
     */
    override fun invoke() {
        applyDisposition()
    }

    private fun applyDisposition() {
        when (disposition) {
            is Disposition.Completed<TippingSelectionResult> -> {
                // Only a completed disposition carries a result, so the tip selection is recorded
                // only here; cancellation ends collection instead.
                context.paymentCollectionStateMachine.setTippingSelectionResult(
                    disposition.result,
                )
            }

            is Disposition.Canceled<TippingSelectionResult> -> {
                // The customer canceled payment method collection.
                coordinator.cancelPaymentMethodCollectionViaCustomer()
            }
        }
    }
}
