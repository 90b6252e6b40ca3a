/*
 * Binds TransactionLocaleRepository to SdkTransactionLocaleRepository as a singleton built on the
 * application context, so every consumer shares one locale state and its flow.
 */
package com.stripe.stripeterminal.dagger

import android.content.Context
import com.stripe.jvmcore.dagger.ForApplication
import com.stripe.transaction.TransactionLocaleRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object SdkTransactionLocaleRepositoryModule {

    @Provides
    @Singleton
    fun provideTransactionLocaleRepository(@ForApplication context: Context): TransactionLocaleRepository {
        return SdkTransactionLocaleRepository(context)
    }
}
