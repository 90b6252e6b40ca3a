package com.stripe.paymentcollection

import com.stripe.hardware.qr.NonCardPaymentMethodSelectionModel

/**
 * Asks the customer to pick one of the non-card payment methods in [model].
 */
internal data class PresentNonCardPaymentMethodsSelectionEvent(
    val model: NonCardPaymentMethodSelectionModel,
) : UserInteractionEvent()
