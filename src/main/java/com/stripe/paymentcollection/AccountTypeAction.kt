package com.stripe.paymentcollection

import com.stripe.hardware.emv.AccountType
import com.stripe.hardware.paymentcollection.Disposition

/**
 * Describes the action that should be executed when the [Disposition] is complete for the
 * account type selection operation.
 */
internal class AccountTypeAction(
    private val disposition: Disposition<AccountType>,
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
            is Disposition.Completed<AccountType> -> {
                // The account type goes to the coordinator, not the state machine, so this action
                // needs no context.
                coordinator.setSelectedAccountType(disposition.result)
            }

            is Disposition.Canceled<AccountType> -> {
                // The customer canceled payment method collection.
                coordinator.cancelPaymentMethodCollectionViaCustomer()
            }
        }
    }
}
