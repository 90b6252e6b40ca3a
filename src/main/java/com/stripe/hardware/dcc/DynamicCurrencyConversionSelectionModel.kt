package com.stripe.hardware.dcc

import com.stripe.currency.Amount

/**
 * The choice put to the cardholder: pay [originalAmount] in the merchant's currency, or
 * [convertedAmount] in the card's currency at [exchangeRate].
 */
data class DynamicCurrencyConversionSelectionModel(
    val originalAmount: Amount,
    val convertedAmount: Amount,
    val exchangeRate: String?,
)
