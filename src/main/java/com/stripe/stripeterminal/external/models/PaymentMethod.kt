package com.stripe.stripeterminal.external.models

/**
 * A payment method saved from a card read on the reader, for reuse in later payments.
 */
class PaymentMethod(
    val id: String?,
)
