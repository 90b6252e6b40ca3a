/*
 * Supplies a CellularConfigurationFactory to Dagger by collecting five dependencies from injected
 * providers and passing them to ConnectivityModule's matching method. The constructor only stores
 * the providers, and nothing is resolved until get(). On each call, get() reads every provider
 * once and forwards the values to the static provide method. That static method can also be called
 * directly, and it rejects a null result from the module.
 */
package com.stripe.core.connectivity.dagger;

import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.stripe.core.connectivity.cellular.CellInfoFetcher;
import com.stripe.core.connectivity.cellular.CellularConfigurationFactory;
import com.stripe.core.connectivity.cellular.DeviceSupportsCellularNetworkProvider;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ConnectivityModule_ProvideCellularConfigurationFactory$core_modules_connectivityFactory implements Factory<CellularConfigurationFactory> {
  /**
   * Each provider field is kept exactly as given and queried on every get(), so a provider that
   * hands out fresh objects yields fresh dependencies per call.
   */
  private final Provider<DeviceSupportsCellularNetworkProvider> deviceSupportsCellularNetworkProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  private final Provider<CellInfoFetcher> cellInfoFetcherProvider;

  public ConnectivityModule_ProvideCellularConfigurationFactory$core_modules_connectivityFactory(
      Provider<DeviceSupportsCellularNetworkProvider> deviceSupportsCellularNetworkProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<CellInfoFetcher> cellInfoFetcherProvider) {
    this.deviceSupportsCellularNetworkProvider = deviceSupportsCellularNetworkProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.cellInfoFetcherProvider = cellInfoFetcherProvider;
  }

  @Override
  public CellularConfigurationFactory get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order:
    // device support, telephony, subscription, logger, then cell-info fetcher. A provider that
    // throws stops the later ones from being resolved.
    return provideCellularConfigurationFactory$core_modules_connectivity(deviceSupportsCellularNetworkProvider.get(), telephonyManagerProvider.get(), subscriptionManagerProvider.get(), loggerFactoryProvider.get(), cellInfoFetcherProvider.get());
  }

  /**
   * This overload is for callers holding javax.inject providers. Each one is adapted with
   * Providers.asDaggerProvider before construction, so the instance always stores Dagger provider
   * types.
   */
  public static ConnectivityModule_ProvideCellularConfigurationFactory$core_modules_connectivityFactory create(
      javax.inject.Provider<DeviceSupportsCellularNetworkProvider> deviceSupportsCellularNetworkProvider,
      javax.inject.Provider<TelephonyManager> telephonyManagerProvider,
      javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
      javax.inject.Provider<CellInfoFetcher> cellInfoFetcherProvider) {
    return new ConnectivityModule_ProvideCellularConfigurationFactory$core_modules_connectivityFactory(Providers.asDaggerProvider(deviceSupportsCellularNetworkProvider), Providers.asDaggerProvider(telephonyManagerProvider), Providers.asDaggerProvider(subscriptionManagerProvider), Providers.asDaggerProvider(loggerFactoryProvider), Providers.asDaggerProvider(cellInfoFetcherProvider));
  }

  /**
   * This overload is for Dagger providers, which are stored as passed without adapting.
   */
  public static ConnectivityModule_ProvideCellularConfigurationFactory$core_modules_connectivityFactory create(
      Provider<DeviceSupportsCellularNetworkProvider> deviceSupportsCellularNetworkProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<CellInfoFetcher> cellInfoFetcherProvider) {
    return new ConnectivityModule_ProvideCellularConfigurationFactory$core_modules_connectivityFactory(deviceSupportsCellularNetworkProvider, telephonyManagerProvider, subscriptionManagerProvider, loggerFactoryProvider, cellInfoFetcherProvider);
  }

  /**
   * This method can be called without a factory instance when the dependencies are already in
   * hand. checkNotNullFromProvides throws a NullPointerException if the module method returns
   * null, so callers never receive null.
   */
  public static CellularConfigurationFactory provideCellularConfigurationFactory$core_modules_connectivity(
      DeviceSupportsCellularNetworkProvider deviceSupportsCellularNetworkProvider, TelephonyManager telephonyManager,
      SubscriptionManager subscriptionManager, LoggerFactory loggerFactory,
      CellInfoFetcher cellInfoFetcher) {
    return Preconditions.checkNotNullFromProvides(ConnectivityModule.INSTANCE.provideCellularConfigurationFactory$core_modules_connectivity(deviceSupportsCellularNetworkProvider, telephonyManager, subscriptionManager, loggerFactory, cellInfoFetcher));
  }
}
