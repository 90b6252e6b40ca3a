/*
 * Same wiring as the embedded module, except that the loader reads the provider under the host
 * app's own package name instead of the updater's. Installing this module and another one that
 * binds PaymentMethodSpecsRepository in the same component gives Dagger a duplicate binding.
 */
package com.stripe.core.lpmuiplatform.dagger

import android.content.ContentResolver
import android.content.Context

import com.stripe.core.lpmuiplatform.DefaultPaymentMethodSpecsRepository
import com.stripe.core.lpmuiplatform.getTtpPaymentMethodSpecsUri
import com.stripe.core.lpmuiplatform.PaymentMethodSpecsLoader
import com.stripe.jvmcore.dagger.AppScope
import com.stripe.jvmcore.dagger.ForApplication
import com.stripe.jvmcore.dagger.IO
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.transaction.lpmuiplatform.PaymentMethodSpecsRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
abstract class SdkPaymentMethodSpecsModule {

    @Binds
    abstract fun bindPaymentMethodSpecsRepository(defaultPaymentMethodSpecsRepository: DefaultPaymentMethodSpecsRepository): PaymentMethodSpecsRepository

    @Module
    companion object {
        @Provides
        @Singleton
        @JvmName("providePaymentMethodSpecsLoader\$core_modules_lpmuiplatform")
        internal fun providePaymentMethodSpecsLoader(
            @AppScope appScope: CoroutineScope,
            @IO io: CoroutineDispatcher,
            contentResolver: ContentResolver,
            loggerFactory: LoggerFactory,
            @ForApplication context: Context
        ) = PaymentMethodSpecsLoader(
            getTtpPaymentMethodSpecsUri(context.packageName),
            appScope,
            io,
            contentResolver,
            loggerFactory.create(PaymentMethodSpecsLoader::class)
        )
    }
}
