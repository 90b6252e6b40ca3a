package com.stripe.jvmcore.terminal.requestfactories.dagger

import com.stripe.jvmcore.terminal.requestfactories.simoffline.DefaultSimulatedOfflineJackRabbitApiFactory
import dagger.Module
import dagger.Provides

/**
 * The factories of the requests sent to the reader over its RPC channel.
 */
@Module
object TerminalJackRabbitRequestFactoryModule {
    @Provides
    fun provideDefaultSimulatedOfflineJackRabbitApiFactory(): DefaultSimulatedOfflineJackRabbitApiFactory =
        DefaultSimulatedOfflineJackRabbitApiFactory()
}
