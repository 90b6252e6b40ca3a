package com.stripe.paymentcollection

import com.stripe.hardware.manualentry.ManualEntryResult
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.paymentcollection.PaymentCollectionCoordinator.PaymentCollectionContext

/**
 * Describes the action that should be executed when the [Disposition] is complete for the
 * manual entry operation.
 */
internal class ManualEntryAction(
    private val disposition: Disposition<ManualEntryResult>,
    private val context: PaymentCollectionContext,
    private val coordinator: PaymentCollectionCoordinator,
) : () -> Unit {
    /**
     * Runs the disposition handling only when the coordinator invokes this action.
     */
    override fun invoke() {
        applyDisposition()
    }

    private fun applyDisposition() {
        when (disposition) {
            is Disposition.Completed<ManualEntryResult> -> {
                // Only a completed disposition has a manual entry result to store; a cancellation
                // stops payment method collection instead.
                context.paymentCollectionStateMachine.setManualEntryResult(disposition.result)
            }

            is Disposition.Canceled<ManualEntryResult> -> {
                // The customer canceled payment method collection.
                coordinator.cancelPaymentMethodCollectionViaCustomer()
            }
        }
    }
}
