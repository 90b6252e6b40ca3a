/*
 * Turns the customer's account-type answer into deferred work: each call wraps the Disposition in
 * a new AccountTypeAction and gives it to runInState with the state captured here.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.emv.AccountType
import com.stripe.hardware.paymentcollection.Disposition

/**
 * Receives the selected account type from the customer.
 */
internal class AccountTypeCallback(
    private val coordinator: PaymentCollectionCoordinator,
    private val state: PaymentCollectionState,
) : Function1<Disposition<AccountType>, Unit> {
    override fun invoke(disposition: Disposition<AccountType>) {
        coordinator.runInState(
            state,
            AccountTypeAction(
                disposition,
                coordinator,
            ),
        )
    }
}
