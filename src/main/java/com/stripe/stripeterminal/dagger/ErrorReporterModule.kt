package com.stripe.stripeterminal.dagger

import com.stripe.jvmcore.dagger.AppScope
import com.stripe.stripeterminal.SdkErrorReporterTagsProvider
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.log.ErrorReporterTagsProvider
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

/**
 * Provides the tags that go with every error report: the serial numbers of the readers in use.
 */
@Module
class ErrorReporterModule {
    @Provides
    fun provideErrorReporterTagsProvider(
        @AppScope appScope: CoroutineScope,
        terminalStatusManager: TerminalStatusManager,
    ): ErrorReporterTagsProvider = SdkErrorReporterTagsProvider(appScope, terminalStatusManager)
}
