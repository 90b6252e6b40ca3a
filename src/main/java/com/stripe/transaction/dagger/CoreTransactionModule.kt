/*
 * Dagger wiring for the core transaction layer. One DefaultTransactionRepository is built from a
 * settings repository, a cancelable-operation listener and a logger factory, then exposed through
 * several interfaces. The binding chain runs from CoreTransactionRepository to
 * TransactionRepository to DefaultTransactionRepository, and AccountIdRepository also binds to
 * DefaultTransactionRepository. All of them therefore resolve to the same singleton within a
 * component.
 */
package com.stripe.transaction.dagger

import com.stripe.crpcclient.interfaces.AccountIdRepository
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.restclient.CoreTransactionRepository
import com.stripe.transaction.CancelableOperationEventListener
import com.stripe.transaction.DefaultTransactionRepository
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.TransactionLocaleProvider
import com.stripe.transaction.TransactionLocaleRepository
import com.stripe.transaction.TransactionRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module(includes = [CoreTransactionModule.Bindings::class, SettingsModule::class])
internal object CoreTransactionModule {

    @Provides @Singleton
    fun provideDefaultTransactionRepository(
        settingsRepository: SettingsRepository,
        cancelableOperationEventListener: CancelableOperationEventListener,
        loggerFactory: LoggerFactory
    ): DefaultTransactionRepository =
        DefaultTransactionRepository(settingsRepository, cancelableOperationEventListener, loggerFactory)

    @Module
    internal interface Bindings {
        @Binds
        fun bindTransactionRepository(
            transactionRepository: DefaultTransactionRepository
        ): TransactionRepository

        @Binds
        fun bindTransactionLocaleProvider(
            repository: TransactionLocaleRepository
        ): TransactionLocaleProvider

        @Binds
        fun bindAccountIdProvider(
            transactionRepository: DefaultTransactionRepository
        ): AccountIdRepository

        @Binds
        fun bindCoreTransactionRepository(
            transactionRepository: TransactionRepository
        ): CoreTransactionRepository
    }
}
