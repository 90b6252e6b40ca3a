package com.stripe.currency

/**
 * An amount of money in the currency's minor unit (e.g. cents for USD).
 */
data class Amount(
    val value: Long,
    val currency: CurrencyCode,
)

/** The currency of this amount. */
fun Amount.getCurrencyCode(): CurrencyCode = currency
