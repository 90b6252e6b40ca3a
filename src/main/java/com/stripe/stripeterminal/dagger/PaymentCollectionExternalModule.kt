/*
 * Each provider wraps a core object in the payment collection type of the same simple name. No
 * provider is scoped, so Dagger builds a new wrapper each time one is injected.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.core.locale.LocaleManager
import com.stripe.paymentcollection.PaymentCollectionLocaleManager
import com.stripe.paymentcollection.SettingsRepository
import com.stripe.paymentcollection.TransactionRepository
import dagger.Module
import dagger.Provides

/**
 * Hands the SDK's core repositories and locale manager to payment collection, each adapted to
 * payment collection's own type.
 */
@Module
class PaymentCollectionExternalModule {
    /**
     * The core types are written out in full because their simple names clash with the payment
     * collection types imported here.
     */
    @Provides
    fun providesPaymentCollectionTransactionRepository(
        coreTransactionRepository: com.stripe.transaction.TransactionRepository,
    ): TransactionRepository = TransactionRepository(coreTransactionRepository)

    @Provides
    fun providesPaymentCollectionSettingsRepository(
        coreSettingsRepository: com.stripe.transaction.SettingsRepository,
    ): SettingsRepository = SettingsRepository(coreSettingsRepository)

    @Provides
    fun providesPaymentCollectionLocaleManager(localeManager: LocaleManager): PaymentCollectionLocaleManager =
        PaymentCollectionLocaleManager(localeManager)
}
