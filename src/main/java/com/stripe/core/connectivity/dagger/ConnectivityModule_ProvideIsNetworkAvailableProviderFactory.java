/*
 * Supplies an IsNetworkAvailableProvider by handing ConnectivityModule a Boolean provider rather
 * than a Boolean value, so the availability flag is not read when the object is built.
 */
package com.stripe.core.connectivity.dagger;

import com.stripe.network.IsNetworkAvailableProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ConnectivityModule_ProvideIsNetworkAvailableProviderFactory implements Factory<IsNetworkAvailableProvider> {
  private final Provider<Boolean> isNetworkAvailableProvider;

  public ConnectivityModule_ProvideIsNetworkAvailableProviderFactory(
      Provider<Boolean> isNetworkAvailableProvider) {
    this.isNetworkAvailableProvider = isNetworkAvailableProvider;
  }

  @Override
  public IsNetworkAvailableProvider get() {
    // The field is passed on unresolved, unlike factories that call get() on their dependencies,
    // so this method never queries the Boolean provider itself.
    return provideIsNetworkAvailableProvider(isNetworkAvailableProvider);
  }

  public static ConnectivityModule_ProvideIsNetworkAvailableProviderFactory create(
      javax.inject.Provider<Boolean> isNetworkAvailableProvider) {
    // Adapts a javax.inject provider so that the stored field is a Dagger provider.
    return new ConnectivityModule_ProvideIsNetworkAvailableProviderFactory(Providers.asDaggerProvider(isNetworkAvailableProvider));
  }

  public static ConnectivityModule_ProvideIsNetworkAvailableProviderFactory create(
      Provider<Boolean> isNetworkAvailableProvider) {
    return new ConnectivityModule_ProvideIsNetworkAvailableProviderFactory(isNetworkAvailableProvider);
  }

  public static IsNetworkAvailableProvider provideIsNetworkAvailableProvider(
      javax.inject.Provider<Boolean> isNetworkAvailableProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null instead of
    // an IsNetworkAvailableProvider.
    return Preconditions.checkNotNullFromProvides(ConnectivityModule.INSTANCE.provideIsNetworkAvailableProvider(isNetworkAvailableProvider));
  }
}
