package com.stripe.stripeterminal.external.models

/**
 * Whether the connected reader is ready for, or busy with, a payment.
 */
enum class PaymentStatus {
    NOT_READY,
    READY,
    WAITING_FOR_INPUT,
    PROCESSING,
}
