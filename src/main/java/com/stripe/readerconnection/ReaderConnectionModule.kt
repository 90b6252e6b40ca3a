package com.stripe.readerconnection

import dagger.Module
import dagger.Provides

/**
 * Provides the reader connection layer's [ConnectionManager].
 */
@Module
object ReaderConnectionModule {
    @Provides
    fun provideConnectionManager(): ConnectionManager = ConnectionManager()
}
