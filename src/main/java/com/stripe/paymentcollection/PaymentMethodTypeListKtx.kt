package com.stripe.paymentcollection

import com.stripe.stripeterminal.external.models.PaymentMethodType

/**
 * True when no card method is among these types, so there is no card prompt to go back to.
 */
internal fun List<PaymentMethodType>.isOnlyNonCardPaymentMethodTypes(): Boolean =
    all { it.isNonCardPaymentMethod() }
