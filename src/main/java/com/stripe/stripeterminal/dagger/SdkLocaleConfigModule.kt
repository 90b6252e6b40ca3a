/*
 * Provides one app-wide LocaleConfigRepositoryFactory whose create builds a
 * DefaultLocaleConfigRepository from the injected TransactionLocaleRepository and the caller's
 * logger. Only the logger varies per call, so every repository it builds shares the same
 * transaction locale source.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.localeconfig.DefaultLocaleConfigRepository
import com.stripe.localeconfig.LocaleConfigLogger
import com.stripe.localeconfig.LocaleConfigRepository
import com.stripe.localeconfig.LocaleConfigRepositoryFactory
import com.stripe.transaction.TransactionLocaleRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object SdkLocaleConfigModule {

    @Provides
    @Singleton
    fun provideLocaleConfigRepositoryFactory(transactionLocaleRepository: TransactionLocaleRepository): LocaleConfigRepositoryFactory {
        return object : LocaleConfigRepositoryFactory {
            override fun create(logger: LocaleConfigLogger): LocaleConfigRepository {
                return DefaultLocaleConfigRepository(transactionLocaleRepository, logger)
            }
        }
    }
}
