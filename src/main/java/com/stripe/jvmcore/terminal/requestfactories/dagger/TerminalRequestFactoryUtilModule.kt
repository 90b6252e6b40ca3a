package com.stripe.jvmcore.terminal.requestfactories.dagger

import com.stripe.jvmcore.terminal.requestfactories.refund.DefaultRefundRequestValidator
import com.stripe.jvmcore.terminal.requestfactories.refund.RefundRequestValidator
import dagger.Module
import dagger.Provides

/**
 * The checks the request factories run on what the integration asks for.
 */
@Module
object TerminalRequestFactoryUtilModule {
    @Provides
    fun provideRefundRequestValidator(): RefundRequestValidator = DefaultRefundRequestValidator()
}
