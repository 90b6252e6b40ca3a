package com.stripe.stripeterminal.external.models

/**
 * What a refund is for: the charge or payment intent (with its client secret) being refunded, and
 * the amount in the smallest unit of [currency].
 */
data class RefundParameters(
    val chargeId: String?,
    val paymentIntentId: String?,
    val clientSecret: String?,
    val amount: Long,
    val currency: String,
)
