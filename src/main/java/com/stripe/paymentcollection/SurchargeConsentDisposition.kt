/*
 * Applies the customer's surcharge consent answer through the coordinator inside runInState, for
 * the state captured at construction. A completed result is recorded with
 * setCompletedSurchargeConsent, while a cancel ends payment method collection through the customer
 * cancel path.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentResult

internal class SurchargeConsentDisposition(
    private val coordinator: PaymentCollectionCoordinator,
    private val currentState: PaymentCollectionState,
) : (Disposition<SurchargeConsentResult>) -> Unit {
    override fun invoke(result: Disposition<SurchargeConsentResult>) {
        coordinator.runInState(currentState) {
            when (result) {
                is Disposition.Canceled -> {
                    coordinator.cancelPaymentMethodCollectionViaCustomer()
                }
                is Disposition.Completed -> {
                    coordinator.setCompletedSurchargeConsent(result.result)
                }
            }
        }
    }
}
