/*
 * Binds the device's network-state objects: a live network-available check, the cell info fetcher
 * and the cellular configuration factory built on it, and one network callback each for Wi-Fi,
 * cellular and Ethernet. All the bindings are unscoped, so each injection builds a new object. The
 * callbacks that run work get the app-wide coroutine scope.
 */
package com.stripe.core.connectivity.dagger

import android.telephony.SubscriptionManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import com.stripe.core.connectivity.cellular.CellularNetworkCallback
import com.stripe.core.connectivity.cellular.CellInfoFetcher
import com.stripe.core.connectivity.cellular.CellularConfigurationFactory
import com.stripe.core.connectivity.cellular.DefaultCellInfoFetcher
import com.stripe.core.connectivity.cellular.DefaultCellularConfigurationFactory
import com.stripe.core.connectivity.cellular.DeviceSupportsCellularNetworkProvider
import com.stripe.core.connectivity.ethernet.EthernetNetworkCallback
import com.stripe.core.connectivity.wifi.WifiNetworkCallback
import com.stripe.core.device.SdkInt
import com.stripe.jvmcore.dagger.AppScope
import com.stripe.jvmcore.dagger.IO
import com.stripe.jvmcore.dagger.IsNetworkAvailable
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.network.IsNetworkAvailableProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * The device's network state: whether a network is up now, and its cellular identity and signal.
 */
@Module
object ConnectivityModule {
    /** Reads the bound flag again on every call, so it follows the network as it changes. */
    @Provides
    fun provideIsNetworkAvailableProvider(
        @IsNetworkAvailable isNetworkAvailableProvider: Provider<Boolean>,
    ): IsNetworkAvailableProvider = object : IsNetworkAvailableProvider {
        override fun isNetworkAvailable(): Boolean = isNetworkAvailableProvider.get()
    }

    /**
     * The fetcher gets the IO dispatcher and the telephony manager; the configuration factory
     * below reads cell info through it.
     */
    @Provides
    @JvmName("providesCellInfoFetcher\$core_modules_connectivity")
    internal fun providesCellInfoFetcher(
        @IO io: CoroutineDispatcher,
        telephonyManager: TelephonyManager,
    ): CellInfoFetcher = DefaultCellInfoFetcher(io, telephonyManager)

    /**
     * The SDK level is read once, when this provider runs, and is passed as a value. The factory
     * gets the LoggerFactory itself, not a logger, and its argument order differs from this
     * method's parameters.
     */
    @Provides
    @JvmName("provideCellularConfigurationFactory\$core_modules_connectivity")
    internal fun provideCellularConfigurationFactory(
        deviceSupportsCellularNetworkProvider: DeviceSupportsCellularNetworkProvider,
        telephonyManager: TelephonyManager,
        subscriptionManager: SubscriptionManager,
        loggerFactory: LoggerFactory,
        cellInfoFetcher: CellInfoFetcher,
    ): CellularConfigurationFactory = DefaultCellularConfigurationFactory(
        deviceSupportsCellularNetworkProvider,
        telephonyManager,
        subscriptionManager,
        cellInfoFetcher,
        SdkInt.get(),
        loggerFactory,
    )

    @Provides
    @JvmName("providesWifiNetworkCallback\$core_modules_connectivity")
    internal fun providesWifiNetworkCallback(
        wifiManager: WifiManager,
        @AppScope appScope: CoroutineScope,
        loggerFactory: LoggerFactory,
    ): WifiNetworkCallback =
        WifiNetworkCallback(wifiManager, appScope, loggerFactory.create(WifiNetworkCallback::class))

    /**
     * Unlike the Wi-Fi callback, the cellular callback gets no logger.
     */
    @Provides
    @JvmName("providesCellularNetworkCallback\$core_modules_connectivity")
    internal fun providesCellularNetworkCallback(
        telephonyManager: TelephonyManager,
        @AppScope appScope: CoroutineScope,
    ): CellularNetworkCallback = CellularNetworkCallback(telephonyManager, appScope)

    /**
     * Has no dependencies, but since it is unscoped, each injection still gets a new callback.
     */
    @Provides
    @JvmName("providesEthernetNetworkCallback\$core_modules_connectivity")
    internal fun providesEthernetNetworkCallback(): EthernetNetworkCallback = EthernetNetworkCallback()
}
