/*
 * Builds a single LocaleConfigRepository from an injected factory and a logger over structured
 * events. It then exposes that same repository as the AcceptLanguageHeaderProvider, so both types
 * resolve to one instance.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.localeconfig.AcceptLanguageHeaderProvider
import com.stripe.localeconfig.DefaultLocaleConfigLogger
import com.stripe.localeconfig.LocaleConfigLogger
import com.stripe.localeconfig.LocaleConfigRepository
import com.stripe.localeconfig.LocaleConfigRepositoryFactory
import com.stripe.loggingmodels.StructuredEventLogger

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object LocaleConfigRepositoryModule {
    /**
     * This method is unscoped, so each injection wraps the StructuredEventLogger in a new
     * DefaultLocaleConfigLogger.
     */
    @Provides
    fun provideLocaleConfigLogger(
        structuredEventLogger: StructuredEventLogger
    ): LocaleConfigLogger = DefaultLocaleConfigLogger(structuredEventLogger)

    @Provides
    @Singleton
    fun provideLocaleConfigRepository(
        factory: LocaleConfigRepositoryFactory,
        logger: LocaleConfigLogger
    ): LocaleConfigRepository = factory.create(logger)

    /**
     * Returns the repository itself, which compiles only because LocaleConfigRepository is a
     * subtype of AcceptLanguageHeaderProvider.
     */
    @Provides
    @Singleton
    fun provideAcceptLanguageHeaderProvider(
        localeConfigRepository: LocaleConfigRepository
    ): AcceptLanguageHeaderProvider = localeConfigRepository
}
