package com.stripe.transaction

import com.stripe.currency.Amount
import com.stripe.currency.CountryCode

/**
 * A dynamic currency conversion offer to put to the cardholder: the converted [amount] and the
 * rates behind it, with what the intent asks for (future usage, incremental or extended auth).
 */
data class DynamicCurrencyConversionData(
    val amount: Amount,
    val transactionFxRate: String?,
    val transactionMarkupPercent: String?,
    val cardholderRate: String?,
    val referenceFxRate: String?,
    val referenceMarkupPercent: String?,
    val fxAsOf: Long?,
    val setupFutureUsage: Boolean,
    val requestIncrementalAuth: Boolean,
    val requestExtendedAuth: Boolean,
    val readerCountry: CountryCode?,
    val cardCountry: CountryCode?,
)
