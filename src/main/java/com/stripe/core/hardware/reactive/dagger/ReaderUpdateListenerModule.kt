/*
 * Dagger module that gives one ReactiveReaderUpdateListener per component, built on the app-wide
 * coroutine scope.
 */
package com.stripe.core.hardware.reactive.dagger

import com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener
import com.stripe.jvmcore.dagger.AppScope
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
object ReaderUpdateListenerModule {
    @Provides
    @Singleton
    fun provideReactiveReaderUpdateListener(
        @AppScope coroutineScope: CoroutineScope,
    ): ReactiveReaderUpdateListener = ReactiveReaderUpdateListener(coroutineScope)
}
