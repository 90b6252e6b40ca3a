/*
 * Builds ExpiringValueFactory instances for Dagger injection from an application CoroutineScope
 * and a Clock. Each get call asks both providers for a value and constructs a new instance through
 * newInstance. The two create overloads differ only in whether the providers arrive as
 * javax.inject types, which are first wrapped into Dagger providers.
 */
package com.stripe.cots.common;

import com.stripe.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class ExpiringValueFactory_Factory implements Factory<ExpiringValueFactory> {
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<Clock> clockProvider;

  public ExpiringValueFactory_Factory(Provider<CoroutineScope> appScopeProvider,
      Provider<Clock> clockProvider) {
    this.appScopeProvider = appScopeProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ExpiringValueFactory get() {
    // Both providers are queried on every call, so nothing is cached here; whether the scope or
    // clock is shared depends on how they were bound.
    return newInstance(appScopeProvider.get(), clockProvider.get());
  }

  public static ExpiringValueFactory_Factory create(
      javax.inject.Provider<CoroutineScope> appScopeProvider,
      javax.inject.Provider<Clock> clockProvider) {
    return new ExpiringValueFactory_Factory(Providers.asDaggerProvider(appScopeProvider), Providers.asDaggerProvider(clockProvider));
  }

  public static ExpiringValueFactory_Factory create(Provider<CoroutineScope> appScopeProvider,
      Provider<Clock> clockProvider) {
    return new ExpiringValueFactory_Factory(appScopeProvider, clockProvider);
  }

  public static ExpiringValueFactory newInstance(CoroutineScope appScope, Clock clock) {
    return new ExpiringValueFactory(appScope, clock);
  }
}
