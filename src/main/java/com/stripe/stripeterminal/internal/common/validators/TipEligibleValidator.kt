package com.stripe.stripeterminal.internal.common.validators

import com.stripe.currency.CurrencyCode

/** Checks a collection's tip-eligible amount against its tipping setting and currency. */
internal interface TipEligibleValidator {
    fun validateTipEligibleAmount(
        amount: Long?,
        skipTipping: Boolean,
        currencyCode: CurrencyCode,
    )
}
