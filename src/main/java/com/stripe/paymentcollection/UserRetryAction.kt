package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.paymentcollection.PaymentCollectionCoordinator.PaymentCollectionContext

/**
 * Describes the action that should be executed when the [Disposition] is complete for the
 * user retry operation.
 */
internal class UserRetryAction(
    private val disposition: Disposition<Unit>,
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
            is Disposition.Completed<Unit> -> {
                // The completed result is Unit, so completion alone signals that the user asked to
                // retry.
                context.paymentCollectionStateMachine.setUserRetryRequested()
            }

            is Disposition.Canceled<Unit> -> {
                // The customer canceled payment method collection.
                coordinator.cancelPaymentMethodCollectionViaCustomer()
            }
        }
    }
}
