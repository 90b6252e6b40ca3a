/*
 * Applies the outcome of a payment method collection step once the coordinator runs it. A cancel
 * stops collection on the customer's behalf. A completed result is not stored anywhere; its
 * subtype alone picks the next step: showing non-card methods, asking for application selection,
 * or clearing the tip choice. Two of these steps go through the coordinator, and one goes straight
 * to the context's state machine.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.ApplicationSelectionRequestedResult
import com.stripe.hardware.paymentcollection.DisplayNonCardPaymentMethodsResult
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.hardware.paymentcollection.EditTipResult
import com.stripe.hardware.paymentcollection.PaymentMethodCollectionResult
import com.stripe.paymentcollection.PaymentCollectionCoordinator.PaymentCollectionContext

/**
 * Describes the action that should be executed when the [Disposition] is complete for the
 * payment method collection operation.
 */
internal class PaymentMethodCollectionAction(
    private val disposition: Disposition<PaymentMethodCollectionResult>,
    private val coordinator: PaymentCollectionCoordinator,
    private val context: PaymentCollectionContext,
) : () -> Unit {
    override fun invoke() {
        applyDisposition()
    }

    private fun applyDisposition() {
        // Completed and Canceled are the two dispositions handled; each disposition leads to
        // exactly one follow-up call.
        when (disposition) {
            is Disposition.Completed<PaymentMethodCollectionResult> -> {
                val result = disposition.result
                // Dispatch depends only on the runtime subtype of the result; none of these
                // branches reads any data from the result.
                when (result) {
                    is DisplayNonCardPaymentMethodsResult -> {
                        coordinator.displayNonCardPaymentMethods()
                    }

                    is ApplicationSelectionRequestedResult -> {
                        coordinator.requestApplicationSelectionFromCollection()
                    }

                    is EditTipResult -> {
                        // Editing the tip clears the earlier tip selection in the shared state
                        // machine; no coordinator call is made for this case.
                        context.paymentCollectionStateMachine.resetTipSelection()
                    }
                }
            }

            is Disposition.Canceled<PaymentMethodCollectionResult> -> {
                // The customer canceled payment method collection.
                coordinator.cancelPaymentMethodCollectionViaCustomer()
            }
        }
    }
}
