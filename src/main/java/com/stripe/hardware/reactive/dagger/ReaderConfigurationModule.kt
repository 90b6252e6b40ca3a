/*
 * Puts the reader configuration objects into the Dagger graph as singletons. One
 * ReactiveConfigurationListener is built on the app-scoped coroutine scope. It is then passed to
 * the ConfigurationHandler and, through the Bindings interface, to anything that asks for a
 * ConfigurationListener, so both receive the same instance.
 */
package com.stripe.hardware.reactive.dagger

import com.stripe.core.hardware.reactive.emv.ConfigurationHandler
import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener
import com.stripe.core.hardware.updates.ReaderConfigurationUpdateController
import com.stripe.device.DeviceInfoRepository
import com.stripe.hardware.emv.ConfigurationListener
import com.stripe.hardware.emv.DomesticDebitAidsParser
import com.stripe.jvmcore.dagger.AppScope
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.restclient.CoreTransactionRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module(
    includes = [
        ReaderConfigurationModule.Bindings::class
    ]
)
object ReaderConfigurationModule {

    @Provides
    @Singleton
    @JvmName("provideReactiveConfigurationListener\$kmpcore_hardware_reactive_wiring")
    internal fun provideReactiveConfigurationListener(
        @AppScope appScope: CoroutineScope,
    ): ReactiveConfigurationListener {
        return ReactiveConfigurationListener(appScope)
    }

    @Provides
    @Singleton
    fun provideConfigurationHandler(
        configurationUpdateController: ReaderConfigurationUpdateController,
        deviceInfoRepository: DeviceInfoRepository,
        configListener: ReactiveConfigurationListener,
        transactionRepository: CoreTransactionRepository,
        domesticDebitAidsParser: DomesticDebitAidsParser,
        loggerFactory: LoggerFactory,
    ): ConfigurationHandler {
        // The handler gets a logger made by the factory for its own class, not a shared logger.
        return ConfigurationHandler(
            configurationUpdateController,
            deviceInfoRepository,
            configListener,
            transactionRepository,
            domesticDebitAidsParser,
            loggerFactory.create(ConfigurationHandler::class)
        )
    }

    @Module
    interface Bindings {

        /**
         * Maps requests for ConfigurationListener to the singleton ReactiveConfigurationListener
         * above instead of building a second listener.
         */
        @Binds
        fun providerConfigurationListener(
            reactiveConfigurationListener: ReactiveConfigurationListener
        ): ConfigurationListener
    }
}
