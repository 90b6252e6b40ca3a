package com.stripe.jvmcore.terminal.requestfactories.dagger

import com.stripe.jvmcore.terminal.requestfactories.refund.DefaultRefundRequestValidator
import com.stripe.jvmcore.terminal.requestfactories.refund.RefundRequestValidator
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Binds the default refund validator so request factories get it through injection.
 */
@Module
object TerminalRequestFactoryUtilModule {
    /**
     * Singleton is possible because the validator holds no state.
     */
    @Provides
    @Singleton
    fun provideRefundRequestValidator(): RefundRequestValidator = DefaultRefundRequestValidator()
}
