package com.stripe.stripeterminal.internal.common.validators

import com.stripe.logging.terminal.log.LoggerFactory

/**
 * The SDK's tip eligibility validator, as ValidatorModule provides it. No caller shows more than
 * its constructor.
 */
internal class DefaultTipEligibleValidator(private val loggerFactory: LoggerFactory)
