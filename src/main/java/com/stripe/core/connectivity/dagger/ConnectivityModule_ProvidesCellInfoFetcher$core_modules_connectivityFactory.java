/*
 * Builds a CellInfoFetcher for Dagger from a coroutine dispatcher and a TelephonyManager, both
 * taken from injected providers at get() time and passed to ConnectivityModule. Both create
 * overloads end in the same constructor, and the javax.inject one adapts its arguments first.
 */
package com.stripe.core.connectivity.dagger;

import android.telephony.TelephonyManager;

import com.stripe.core.connectivity.cellular.CellInfoFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ConnectivityModule_ProvidesCellInfoFetcher$core_modules_connectivityFactory implements Factory<CellInfoFetcher> {
  /**
   * Supplies the dispatcher handed to the module as its io argument; this factory only forwards
   * it.
   */
  private final Provider<CoroutineDispatcher> ioProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  public ConnectivityModule_ProvidesCellInfoFetcher$core_modules_connectivityFactory(
      Provider<CoroutineDispatcher> ioProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    this.ioProvider = ioProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
  }

  @Override
  public CellInfoFetcher get() {
    // The dispatcher provider is queried before the telephony provider because arguments are
    // evaluated left to right. Each call re-queries both.
    return providesCellInfoFetcher$core_modules_connectivity(ioProvider.get(), telephonyManagerProvider.get());
  }

  public static ConnectivityModule_ProvidesCellInfoFetcher$core_modules_connectivityFactory create(
      javax.inject.Provider<CoroutineDispatcher> ioProvider,
      javax.inject.Provider<TelephonyManager> telephonyManagerProvider) {
    return new ConnectivityModule_ProvidesCellInfoFetcher$core_modules_connectivityFactory(Providers.asDaggerProvider(ioProvider), Providers.asDaggerProvider(telephonyManagerProvider));
  }

  public static ConnectivityModule_ProvidesCellInfoFetcher$core_modules_connectivityFactory create(
      Provider<CoroutineDispatcher> ioProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    return new ConnectivityModule_ProvidesCellInfoFetcher$core_modules_connectivityFactory(ioProvider, telephonyManagerProvider);
  }

  public static CellInfoFetcher providesCellInfoFetcher$core_modules_connectivity(
      CoroutineDispatcher io, TelephonyManager telephonyManager) {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException rather than return null.
    return Preconditions.checkNotNullFromProvides(ConnectivityModule.INSTANCE.providesCellInfoFetcher$core_modules_connectivity(io, telephonyManager));
  }
}
