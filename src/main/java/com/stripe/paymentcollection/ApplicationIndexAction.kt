package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.paymentcollection.PaymentCollectionCoordinator.PaymentCollectionContext

/**
 * Describes the action that should be executed when the [Disposition] is complete for the
 * application index operation.
 */
internal class ApplicationIndexAction(
    private val disposition: Disposition<Int>,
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
            is Disposition.Completed<Int> -> {
                // The chosen index is passed through unchanged; this class does not check it
                // against the available applications.
                context.paymentCollectionStateMachine.setSelectedApplicationIndex(
                    disposition.result,
                )
            }

            is Disposition.Canceled<Int> -> {
                // The customer canceled payment method collection.
                coordinator.cancelPaymentMethodCollectionViaCustomer()
            }
        }
    }
}
