/*
 * Provides a WifiNetworkCallback for Dagger from a WifiManager, the appScope CoroutineScope and a
 * LoggerFactory. The constructor stores the providers, and they are resolved only in get(). get()
 * passes the three values to ConnectivityModule through the static method. That static method also
 * serves callers who already hold the dependencies.
 */
package com.stripe.core.connectivity.dagger;

import android.net.wifi.WifiManager;

import com.stripe.core.connectivity.wifi.WifiNetworkCallback;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class ConnectivityModule_ProvidesWifiNetworkCallback$core_modules_connectivityFactory implements Factory<WifiNetworkCallback> {
  /**
   * These three providers do not change after construction and are read on every get() call; this
   * factory never caches them.
   */
  private final Provider<WifiManager> wifiManagerProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public ConnectivityModule_ProvidesWifiNetworkCallback$core_modules_connectivityFactory(
      Provider<WifiManager> wifiManagerProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.wifiManagerProvider = wifiManagerProvider;
    this.appScopeProvider = appScopeProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public WifiNetworkCallback get() {
    // Arguments are evaluated left to right, so the WifiManager is resolved first, then the scope,
    // then the logger factory. An exception in one skips the later ones.
    return providesWifiNetworkCallback$core_modules_connectivity(wifiManagerProvider.get(), appScopeProvider.get(), loggerFactoryProvider.get());
  }

  public static ConnectivityModule_ProvidesWifiNetworkCallback$core_modules_connectivityFactory create(
      javax.inject.Provider<WifiManager> wifiManagerProvider,
      javax.inject.Provider<CoroutineScope> appScopeProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider before being stored.
    return new ConnectivityModule_ProvidesWifiNetworkCallback$core_modules_connectivityFactory(Providers.asDaggerProvider(wifiManagerProvider), Providers.asDaggerProvider(appScopeProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static ConnectivityModule_ProvidesWifiNetworkCallback$core_modules_connectivityFactory create(
      Provider<WifiManager> wifiManagerProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new ConnectivityModule_ProvidesWifiNetworkCallback$core_modules_connectivityFactory(wifiManagerProvider, appScopeProvider, loggerFactoryProvider);
  }

  public static WifiNetworkCallback providesWifiNetworkCallback$core_modules_connectivity(
      WifiManager wifiManager, CoroutineScope appScope, LoggerFactory loggerFactory) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ConnectivityModule.INSTANCE.providesWifiNetworkCallback$core_modules_connectivity(wifiManager, appScope, loggerFactory));
  }
}
