/*
 * A Dagger module that supplies the CurrencyFormatter.
 */
package com.stripe.currency

import dagger.Module
import dagger.Provides

@Module
object CurrencyModule {
    /**
     * This binding is unscoped, so each injection gets a new instance.
     */
    @Provides
    fun provideCurrencyFormatter(): CurrencyFormatter = CurrencyFormatter()
}
