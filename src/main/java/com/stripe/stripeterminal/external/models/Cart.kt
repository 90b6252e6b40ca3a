package com.stripe.stripeterminal.external.models

/**
 * The cart shown on the connected reader's display; its [currency] is an ISO currency code.
 */
data class Cart(
    val currency: String,
)
