/*
 * Provides the tip eligibility validator, built with the logger factory, and the collect payment
 * method validator, which takes nothing.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.internal.common.validators.DefaultCollectPaymentMethodOperationValidator
import com.stripe.stripeterminal.internal.common.validators.DefaultTipEligibleValidator
import dagger.Module
import dagger.Provides

/**
 * The default validators of the collect payment method operation.
 */
@Module
internal object ValidatorModule {
    /**
     * Unscoped, so each injection gets a new validator.
     */
    @Provides
    fun provideDefaultTipEligibleValidator(loggerFactory: LoggerFactory): DefaultTipEligibleValidator =
        DefaultTipEligibleValidator(loggerFactory)

    @Provides
    fun provideDefaultCollectPaymentMethodOperationValidator(): DefaultCollectPaymentMethodOperationValidator =
        DefaultCollectPaymentMethodOperationValidator()
}
