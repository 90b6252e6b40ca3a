/*
 * Dagger bindings for the locale config feature. The repository is a singleton, and the
 * AcceptLanguageHeaderProvider binding returns that same instance. Within one component, header
 * reads therefore see the config last set on the repository. The logger binding is unscoped, so
 * each injection builds a new DefaultLocaleConfigLogger.
 */
package com.stripe.localeconfig.dagger

import com.stripe.localeconfig.AcceptLanguageHeaderProvider
import com.stripe.localeconfig.DefaultLocaleConfigLogger
import com.stripe.localeconfig.DefaultLocaleConfigRepository
import com.stripe.localeconfig.LocaleConfigLogger
import com.stripe.localeconfig.LocaleConfigRepository
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.transaction.TransactionLocaleProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal object LocaleConfigModule {
    @Provides
    fun provideLocaleConfigLogger(
        structuredEventLogger: StructuredEventLogger,
    ): LocaleConfigLogger {
        return DefaultLocaleConfigLogger(structuredEventLogger)
    }

    /**
     * Singleton scope keeps setLocaleConfig callers and header readers on one shared state flow.
     */
    @Provides
    @Singleton
    fun provideLocaleConfigRepository(
        transactionLocaleProvider: TransactionLocaleProvider,
        logger: LocaleConfigLogger,
    ): LocaleConfigRepository {
        return DefaultLocaleConfigRepository(transactionLocaleProvider, logger)
    }

    @Provides
    @Singleton
    fun provideAcceptLanguageHeaderProvider(
        localeConfigRepository: LocaleConfigRepository,
    ): AcceptLanguageHeaderProvider {
        return localeConfigRepository
    }
}
