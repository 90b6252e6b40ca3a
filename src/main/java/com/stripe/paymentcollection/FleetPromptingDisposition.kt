/*
 * Turns a fleet-prompting result into a coordinator call, run through runInState with the state
 * captured when this handler was built.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.emv.FleetPromptType
import com.stripe.hardware.paymentcollection.Disposition

internal class FleetPromptingDisposition(
    private val coordinator: PaymentCollectionCoordinator,
    private val currentState: PaymentCollectionState,
) : (Disposition<Map<FleetPromptType, String>>) -> Unit {
    override fun invoke(result: Disposition<Map<FleetPromptType, String>>) {
        coordinator.runInState(currentState) {
            when (result) {
                is Disposition.Completed -> {
                    // The map holds one response string per fleet prompt type. A cancel instead
                    // ends collection through the customer path.
                    coordinator.setFleetPromptingResponses(result.result)
                }
                is Disposition.Canceled -> {
                    coordinator.cancelPaymentMethodCollectionViaCustomer()
                }
            }
        }
    }
}
