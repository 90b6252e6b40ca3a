/*
 * Handles the disposition of a required non-card payment method action, which accepts only a
 * cancel. On cancel it first completes any pending non-card result as CANCELED, then cancels
 * collection through the customer path.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.emv.TransactionResult
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

internal class NonCardPaymentMethodActionDisposition(
    private val coordinator: PaymentCollectionCoordinator,
    private val currentState: PaymentCollectionState
) : (Disposition<Unit>) -> Unit {
    override fun invoke(result: Disposition<Unit>) {
        coordinator.runInState(currentState) {
            when (result) {
                // A non-canceled disposition is an event this state does not support, so
                // UNEXPECTED_SDK_ERROR is thrown.
                !is Disposition.Canceled -> {
                    throw TerminalException(
                        TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        "Unexpected event for NonCardPaymentMethodActionRequired state."
                    )
                }
                is Disposition.Canceled -> {
                    // The ?. calls skip completion when there is no collection context or no
                    // pending nonCardPaymentMethodResult. The customer cancel below runs either
                    // way.
                    coordinator.paymentCollectionContext?.apply {
                        nonCardPaymentMethodResult?.complete(
                            TransactionResult(
                                result = TransactionResult.Result.CANCELED,
                                errorCode = null
                            )
                        )
                    }
                    coordinator.cancelPaymentMethodCollectionViaCustomer()
                }
            }
        }
    }
}
