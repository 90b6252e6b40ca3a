/*
 * Wires the repository for the embedded setup: the interface is bound to the default repository.
 * That repository's injected loader reads the updater's fixed content provider URI. The loader is
 * a singleton, so every lookup shares one instance.
 */
package com.stripe.core.lpmuiplatform.dagger

import android.content.ContentResolver

import com.stripe.core.lpmuiplatform.DefaultPaymentMethodSpecsRepository
import com.stripe.core.lpmuiplatform.UPDATER_PAYMENT_METHOD_SPECS_URI
import com.stripe.core.lpmuiplatform.PaymentMethodSpecsLoader
import com.stripe.jvmcore.dagger.AppScope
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
abstract class EmbeddedPaymentMethodSpecsModule {

    @Binds
    abstract fun bindPaymentMethodSpecsRepository(embeddedPaymentMethodSpecsRepository: DefaultPaymentMethodSpecsRepository): PaymentMethodSpecsRepository

    @Module
    companion object {
        /**
         * The IO dispatcher fills the loader's CoroutineContext parameter, since a dispatcher is a
         * context element. The logger is created for the loader's class.
         */
        @Provides
        @Singleton
        @JvmName("providePaymentMethodSpecsLoader\$core_modules_lpmuiplatform")
        internal fun providePaymentMethodSpecsLoader(
            @AppScope appScope: CoroutineScope,
            @IO io: CoroutineDispatcher,
            contentResolver: ContentResolver,
            loggerFactory: LoggerFactory
        ) = PaymentMethodSpecsLoader(
            UPDATER_PAYMENT_METHOD_SPECS_URI,
            appScope,
            io,
            contentResolver,
            loggerFactory.create(PaymentMethodSpecsLoader::class)
        )
    }
}
