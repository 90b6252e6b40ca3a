/*
 * Dagger module that supplies ReaderConnectionMaker.
 */
package com.stripe.core.hardware.dagger

import com.stripe.core.hardware.ReaderConnectionMaker
import dagger.Module
import dagger.Provides

@Module
object ReaderConnectionMakerModule {
    /**
     * Unscoped, so Dagger builds a new maker for each injection.
     */
    @Provides
    fun provideReaderConnectionMaker(): ReaderConnectionMaker = ReaderConnectionMaker()
}
