package com.stripe.stripeterminal.external.models

/**
 * Whether a payment method saved from this payment may be shown to the customer again
 * (the payments API's unspecified, limited and always).
 */
enum class AllowRedisplay {
    UNSPECIFIED,
    LIMITED,
    ALWAYS,
}
