package com.stripe.core.bbpos.dagger

import com.stripe.core.bbpos.AndroidBbposOtaListener
import com.stripe.core.bbpos.BbposOtaListener
import com.stripe.core.hardware.updates.ReaderUpdateListener
import com.stripe.jvmcore.featureflag.dagger.ShouldUploadBbposDebugLog
import com.stripe.logging.terminal.log.LoggerFactory
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
internal object BbposUpdateModule {
    /** The flag goes in as a Provider, so the listener reads it anew each time it needs it. */
    @Provides
    fun provideBbposOtaListener(
        listener: ReaderUpdateListener,
        loggerFactory: LoggerFactory,
        @ShouldUploadBbposDebugLog shouldUploadBbposDebugLogProvider: Provider<Boolean>,
    ): BbposOtaListener = AndroidBbposOtaListener(
        listener,
        loggerFactory.create(BbposOtaListener::class),
        shouldUploadBbposDebugLogProvider,
    )
}
