/*
 * Handles the customer's answer on the non-card payment method selection screen, inside runInState
 * for the state captured at construction. A chosen type is stored on the coordinator. On cancel,
 * the payment method types offered by the selection event decide what happens: either collection
 * is canceled outright or the state machine returns to card collection.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.stripeterminal.external.models.PaymentMethodType

internal class NonCardPaymentMethodDisposition(
    private val coordinator: PaymentCollectionCoordinator,
    private val currentState: PaymentCollectionState,
    private val userInteractionEvent: UserInteractionEvent,
    private val context: PaymentCollectionCoordinator.PaymentCollectionContext
) : (Disposition<PaymentMethodType>) -> Unit {
    override fun invoke(disposition: Disposition<PaymentMethodType>) {
        coordinator.runInState(currentState) {
            when (disposition) {
                is Disposition.Completed -> {
                    coordinator.setSelectedNonCardPaymentMethod(disposition.result)
                }
                is Disposition.Canceled -> {
                    // The cast assumes this handler was built with a
                    // PresentNonCardPaymentMethodsSelectionEvent. Any other event type throws
                    // ClassCastException here.
                    val enabledNonCardPaymentMethodTypes =
                        (userInteractionEvent as PresentNonCardPaymentMethodsSelectionEvent)
                            .model.paymentMethodTypes

                    if (enabledNonCardPaymentMethodTypes.isOnlyNonCardPaymentMethodTypes()) {
                        coordinator.cancelPaymentMethodCollectionViaCustomer()
                    } else {
                        // We didn't cancel, so we return to the card payment method collection screen.
                        context.paymentCollectionStateMachine
                            .returnToCardPaymentMethodCollection()
                    }
                }
            }
        }
    }
}
