package com.stripe.transaction

import com.stripe.currency.Amount
import com.stripe.currency.CountryCode

/**
 * The conversion offer of a payment intent as the reader shows it to the cardholder: the amount
 * in the cardholder's currency with its rates and markups (as the API sends them), whether the
 * payment sets up future usage or asks for incremental or extended authorisation, the reader's
 * country ([cardCountry], where the card is presented) and the card's issuing country
 * ([customerCountry]).
 */
data class DynamicCurrencyConversionData(
    val amount: Amount,
    val transactionFxRate: String?,
    val transactionMarkupPercent: String?,
    val cardholderRate: String?,
    val referenceFxRate: String?,
    val referenceMarkupPercent: String?,
    val fxAsOf: Long?,
    val isSetupFlow: Boolean,
    val hasIncrementalAuthSupportRequested: Boolean,
    val hasRequestedExtendedAuth: Boolean,
    val cardCountry: CountryCode?,
    val customerCountry: CountryCode?,
)
