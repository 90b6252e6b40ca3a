/*
 * Provides a CellularNetworkCallback for Dagger by resolving a TelephonyManager and the appScope
 * CoroutineScope from injected providers and forwarding them to ConnectivityModule. The stored
 * providers are only read inside get(), so building the factory does not create either dependency.
 */
package com.stripe.core.connectivity.dagger;

import android.telephony.TelephonyManager;

import com.stripe.core.connectivity.cellular.CellularNetworkCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class ConnectivityModule_ProvidesCellularNetworkCallback$core_modules_connectivityFactory implements Factory<CellularNetworkCallback> {
  private final Provider<TelephonyManager> telephonyManagerProvider;

  /**
   * Supplies the scope passed as appScope. The factory only forwards it and does not cancel or
   * otherwise manage it.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  public ConnectivityModule_ProvidesCellularNetworkCallback$core_modules_connectivityFactory(
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public CellularNetworkCallback get() {
    // Each call queries both providers afresh, telephony first, and asks the module for a
    // callback. This factory keeps no cached result.
    return providesCellularNetworkCallback$core_modules_connectivity(telephonyManagerProvider.get(), appScopeProvider.get());
  }

  public static ConnectivityModule_ProvidesCellularNetworkCallback$core_modules_connectivityFactory create(
      javax.inject.Provider<TelephonyManager> telephonyManagerProvider,
      javax.inject.Provider<CoroutineScope> appScopeProvider) {
    // javax.inject providers are wrapped with Providers.asDaggerProvider so that the constructor
    // receives Dagger provider types.
    return new ConnectivityModule_ProvidesCellularNetworkCallback$core_modules_connectivityFactory(Providers.asDaggerProvider(telephonyManagerProvider), Providers.asDaggerProvider(appScopeProvider));
  }

  public static ConnectivityModule_ProvidesCellularNetworkCallback$core_modules_connectivityFactory create(
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new ConnectivityModule_ProvidesCellularNetworkCallback$core_modules_connectivityFactory(telephonyManagerProvider, appScopeProvider);
  }

  public static CellularNetworkCallback providesCellularNetworkCallback$core_modules_connectivity(
      TelephonyManager telephonyManager, CoroutineScope appScope) {
    // Throws a NullPointerException through checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(ConnectivityModule.INSTANCE.providesCellularNetworkCallback$core_modules_connectivity(telephonyManager, appScope));
  }
}
