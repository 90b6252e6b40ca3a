/*
 * Provides a repository that throws on every load, for setups without payment method specs; it
 * needs no loader or content resolver.
 */
package com.stripe.core.lpmuiplatform.dagger

import com.stripe.core.lpmuiplatform.UnsupportedPaymentMethodSpecsRepository
import com.stripe.transaction.lpmuiplatform.PaymentMethodSpecsRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class UnsupportedPaymentMethodSpecsModule {
    @Provides
    @Singleton
    fun providePaymentMethodSpecsRepository(): PaymentMethodSpecsRepository =
        UnsupportedPaymentMethodSpecsRepository()
}
