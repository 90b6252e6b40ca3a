package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.hardware.paymentcollection.PaymentConfirmationResult
import com.stripe.paymentcollection.PaymentCollectionCoordinator.PaymentCollectionContext

/**
 * Describes the action that should be executed when the [Disposition] is complete for the
 * payment confirmation operation.
 */
internal class PaymentConfirmationAction(
    private val disposition: Disposition<PaymentConfirmationResult>,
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
            is Disposition.Completed<PaymentConfirmationResult> -> {
                // Only a completed disposition has a confirmation result to store; a cancellation
                // ends collection through the coordinator instead.
                context.paymentCollectionStateMachine.setUserPaymentConfirmationResult(
                    disposition.result,
                )
            }

            is Disposition.Canceled<PaymentConfirmationResult> -> {
                // The customer canceled payment method collection.
                coordinator.cancelPaymentMethodCollectionViaCustomer()
            }
        }
    }
}
