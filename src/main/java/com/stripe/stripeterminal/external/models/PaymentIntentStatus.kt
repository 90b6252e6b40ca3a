package com.stripe.stripeterminal.external.models

/**
 * The stage of a payment intent, as the payments API names it.
 */
enum class PaymentIntentStatus {
    REQUIRES_PAYMENT_METHOD,
    REQUIRES_CONFIRMATION,
    REQUIRES_ACTION,
    REQUIRES_CAPTURE,
    PROCESSING,
    CANCELED,
    SUCCEEDED,
}
