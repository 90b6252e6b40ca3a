/*
 * Handles the disposition of the NFC collection prompt, where a cancel is the only outcome this
 * state accepts.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

internal class NfcCollectionDisposition(
    private val coordinator: PaymentCollectionCoordinator,
    private val currentState: PaymentCollectionState
) : (Disposition<Unit>) -> Unit {
    override fun invoke(result: Disposition<Unit>) {
        coordinator.runInState(currentState) {
            when (result) {
                // Any other disposition, such as Completed, is treated as an SDK error and thrown
                // from inside runInState.
                !is Disposition.Canceled -> {
                    throw TerminalException(
                        TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        "Unexpected event for PresentNfcCollectionEvent state."
                    )
                }
                is Disposition.Canceled -> {
                    // A customer cancel ends payment method collection.
                    coordinator.cancelPaymentMethodCollectionViaCustomer()
                }
            }
        }
    }
}
