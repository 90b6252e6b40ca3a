package com.stripe.core.bbpos.hardware.dagger

import com.stripe.core.bbpos.hardware.debuglog.BbposDebugLogHandler
import com.stripe.jvmcore.featureflag.dagger.ShouldUploadBbposDebugLog
import com.stripe.logging.terminal.log.LoggerFactory
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
internal object BbposControllerListenerModule {
    /** The flag goes in as a Provider, so the handler reads it anew for each log entry. */
    @Provides
    fun provideBbposDebugLogHandler(
        loggerFactory: LoggerFactory,
        @ShouldUploadBbposDebugLog shouldUploadBbposDebugLogProvider: Provider<Boolean>,
    ): BbposDebugLogHandler = BbposDebugLogHandler(loggerFactory, shouldUploadBbposDebugLogProvider)
}
