package com.stripe.activate.dagger

import com.stripe.activate.NotEmbeddedReaderActivationProvider
import com.stripe.activate.ReaderActivationInfoProvider
import dagger.Module
import dagger.Provides

/**
 * Provides the activation info of an SDK that does not run on the reader itself.
 */
@Module
object NotEmbeddedActivationInfoProviderModule {
    @Provides
    fun provideActivationInfoProvider(): ReaderActivationInfoProvider = NotEmbeddedReaderActivationProvider
}
