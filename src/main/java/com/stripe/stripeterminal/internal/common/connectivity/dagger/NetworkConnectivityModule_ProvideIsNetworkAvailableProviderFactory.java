/*
 * Supplies an IsNetworkAvailableProvider by handing NetworkConnectivityModule a Provider<Boolean>
 * rather than a resolved Boolean, so the module can read network availability whenever it queries
 * that provider instead of once at construction. Callers build the factory through either create
 * overload, get delegates to the static provide method, and that method rejects a null module
 * result.
 */
package com.stripe.stripeterminal.internal.common.connectivity.dagger;

import com.stripe.network.IsNetworkAvailableProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkConnectivityModule_ProvideIsNetworkAvailableProviderFactory implements Factory<IsNetworkAvailableProvider> {
  private final NetworkConnectivityModule module;

  /**
   * Never resolved in this class; dagger.internal.Provider extends javax.inject.Provider, which
   * lets this field be passed unchanged to the static method that expects the javax type.
   */
  private final Provider<Boolean> isNetworkAvailableProvider;

  public NetworkConnectivityModule_ProvideIsNetworkAvailableProviderFactory(
      NetworkConnectivityModule module,
      Provider<Boolean> isNetworkAvailableProvider) {
    this.module = module;
    this.isNetworkAvailableProvider = isNetworkAvailableProvider;
  }

  @Override
  public IsNetworkAvailableProvider get() {
    // Unlike the other factories here, get() is not called on the provider; the module receives
    // the Provider itself.
    return provideIsNetworkAvailableProvider(module, isNetworkAvailableProvider);
  }

  public static NetworkConnectivityModule_ProvideIsNetworkAvailableProviderFactory create(
      NetworkConnectivityModule module,
      javax.inject.Provider<Boolean> isNetworkAvailableProvider) {
    // Providers.asDaggerProvider wraps the javax provider so the field always holds the
    // dagger.internal type.
    return new NetworkConnectivityModule_ProvideIsNetworkAvailableProviderFactory(module, Providers.asDaggerProvider(isNetworkAvailableProvider));
  }

  public static NetworkConnectivityModule_ProvideIsNetworkAvailableProviderFactory create(
      NetworkConnectivityModule module,
      Provider<Boolean> isNetworkAvailableProvider) {
    return new NetworkConnectivityModule_ProvideIsNetworkAvailableProviderFactory(module, isNetworkAvailableProvider);
  }

  public static IsNetworkAvailableProvider provideIsNetworkAvailableProvider(
      NetworkConnectivityModule module,
      javax.inject.Provider<Boolean> isNetworkAvailableProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideIsNetworkAvailableProvider(isNetworkAvailableProvider));
  }
}
