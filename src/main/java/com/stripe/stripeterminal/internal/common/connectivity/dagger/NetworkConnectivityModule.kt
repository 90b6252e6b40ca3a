package com.stripe.stripeterminal.internal.common.connectivity.dagger

import com.stripe.network.IsNetworkAvailableProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider

/**
 * Provides the network check, asking the injected provider afresh on every call.
 */
@Module
class NetworkConnectivityModule {
    @Provides
    fun provideIsNetworkAvailableProvider(
        isNetworkAvailableProvider: Provider<Boolean>
    ): IsNetworkAvailableProvider = object : IsNetworkAvailableProvider {
        override fun isNetworkAvailable(): Boolean = isNetworkAvailableProvider.get()
    }
}
