/*
 * Dagger wiring for reader status listening: one ReactiveReaderStatusListener singleton is built
 * from the app-scoped coroutine scope and a logger tagged with its class, and that same instance
 * answers requests for ReaderStatusListener.
 */
package com.stripe.core.bbpos.hardware.dagger

import com.stripe.core.bbpos.hardware.ReactiveReaderStatusListener
import com.stripe.core.bbpos.hardware.ReaderStatusListener
import com.stripe.jvmcore.dagger.AppScope
import com.stripe.logging.terminal.log.LoggerFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
internal abstract class BbposReaderStatusModule {

    /**
     * Aliases the interface to the singleton binding below, so both injected types share one
     * listener and its state.
     */
    @Binds
    abstract fun provideReaderStatusListener(
        reactiveReaderStatusListener: ReactiveReaderStatusListener
    ): ReaderStatusListener

    companion object {
        @Provides
        @Singleton
        fun provideReactiveReaderStatusListener(
            @AppScope scope: CoroutineScope,
            loggerFactory: LoggerFactory,
        ): ReactiveReaderStatusListener =
            ReactiveReaderStatusListener(
                scope = scope,
                logger = loggerFactory.create(ReactiveReaderStatusListener::class)
            )
    }
}
