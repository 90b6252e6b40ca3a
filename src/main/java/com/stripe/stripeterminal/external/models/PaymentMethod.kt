package com.stripe.stripeterminal.external.models

/**
 * A payment method saved from a card read on the reader, for reuse in later payments.
 */
class PaymentMethod(
    val id: String?,
    val cardPresentDetails: CardPresentDetails? = null,
)

/** The card read on the reader: the country that issued it (ISO code). */
class CardPresentDetails(
    val country: String? = null,
)
