/*
 * Binds the BBPOS reader's info pieces: the health logger, the fetcher and the factory that builds
 * reader info. The fetcher is wired to send requests through ReaderInfoController and to hear
 * answers on the reactive reader status listener, reporting through the health logger bound here.
 */
package com.stripe.core.bbpos.hardware.dagger

import com.stripe.core.bbpos.hardware.BbposReaderInfoFactory
import com.stripe.core.bbpos.hardware.BbposReaderInfoHealthLogger
import com.stripe.core.bbpos.hardware.DefaultReaderInfoFetcher
import com.stripe.core.bbpos.hardware.ReactiveReaderStatusListener
import com.stripe.core.bbpos.hardware.ReaderInfoController
import com.stripe.hardware.DevkitPropertyProvider
import com.stripe.hardware.reactive.ReaderInfoHealthLogger
import com.stripe.jvmcore.dagger.Debug
import com.stripe.jvmcore.logging.HealthLoggerBuilder
import com.stripe.logging.terminal.log.LoggerFactory
import dagger.Module
import dagger.Provides

@Module
internal abstract class BbposReaderModule {
    /**
     * Dagger calls the provides methods in the companion like static methods, so the abstract
     * module is never created.
     */
    companion object {
        /**
         * Exposes the BBPOS health logger as the general ReaderInfoHealthLogger type, and the
         * fetcher below takes that type.
         */
        @Provides
        fun provideReaderInfoHealthLogger(healthLoggerBuilder: HealthLoggerBuilder): ReaderInfoHealthLogger =
            BbposReaderInfoHealthLogger(healthLoggerBuilder)

        @Provides
        fun provideDefaultReaderInfoFetcher(
            readerInfoController: ReaderInfoController,
            readerStatusListener: ReactiveReaderStatusListener,
            readerInfoHealthLogger: ReaderInfoHealthLogger,
        ): DefaultReaderInfoFetcher = DefaultReaderInfoFetcher(
            readerInfoController,
            readerStatusListener,
            readerInfoHealthLogger,
        )

        @Provides
        fun provideBbposReaderInfoFactory(
            @Debug isDebug: Boolean,
            devkitPropertyProvider: DevkitPropertyProvider,
            loggerFactory: LoggerFactory,
        ): BbposReaderInfoFactory = BbposReaderInfoFactory(
            isDebug,
            devkitPropertyProvider,
            loggerFactory.create(BbposReaderInfoFactory::class),
        )
    }
}
