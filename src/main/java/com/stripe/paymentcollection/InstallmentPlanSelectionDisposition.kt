/*
 * Passes the customer's installment plan choice to the coordinator inside runInState, using the
 * state captured at construction. A completed choice is stored, and a cancel ends payment method
 * collection through the customer path.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.paymentcollection.installments.InstallmentPlanSelectionResult

internal class InstallmentPlanSelectionDisposition(
    private val coordinator: PaymentCollectionCoordinator,
    private val currentState: PaymentCollectionState,
) : (Disposition<InstallmentPlanSelectionResult>) -> Unit {
    /**
     * runInState's result is returned directly, so it must be Unit here to match the overridden
     * function type.
     */
    override fun invoke(result: Disposition<InstallmentPlanSelectionResult>) =
        coordinator.runInState(currentState) {
            when (result) {
                is Disposition.Completed -> {
                    coordinator.setInstallmentSelectionResult(result.result)
                }
                is Disposition.Canceled -> {
                    coordinator.cancelPaymentMethodCollectionViaCustomer()
                }
            }
        }
}
