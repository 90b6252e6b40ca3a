package com.stripe.stripeterminal.external.models

/**
 * A payment intent retrieved with its client secret and then collected and confirmed.
 */
class PaymentIntent(
    val id: String?,
    val clientSecret: String?,
    val amount: Long = 0,
    val currency: String? = null,
    val status: PaymentIntentStatus? = null,
) {
    /**
     * The same intent at a later status.
     */
    internal fun withStatus(status: PaymentIntentStatus) =
        PaymentIntent(id, clientSecret, amount, currency, status)
}
