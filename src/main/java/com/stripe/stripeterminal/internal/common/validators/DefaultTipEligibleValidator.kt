package com.stripe.stripeterminal.internal.common.validators

import com.stripe.currency.CurrencyCode
import com.stripe.logging.terminal.log.LoggerFactory

/**
 * The SDK's tip eligibility validator, as ValidatorModule provides it. No caller shows more than
 * its constructor.
 */
internal class DefaultTipEligibleValidator(private val loggerFactory: LoggerFactory) : TipEligibleValidator {
    // The checks it makes are not in the tree; it accepts every amount.
    override fun validateTipEligibleAmount(
        amount: Long?,
        skipTipping: Boolean,
        currencyCode: CurrencyCode,
    ) = Unit
}
