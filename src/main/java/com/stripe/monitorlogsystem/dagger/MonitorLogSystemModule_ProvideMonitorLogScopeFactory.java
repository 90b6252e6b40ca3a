/*
 * Supplies a CoroutineScope by resolving the ioDispatcher provider and passing its
 * CoroutineDispatcher to MonitorLogSystemModule.provideMonitorLogScope, and rejects a null result.
 */
package com.stripe.monitorlogsystem.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class MonitorLogSystemModule_ProvideMonitorLogScopeFactory implements Factory<CoroutineScope> {
  private final MonitorLogSystemModule module;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MonitorLogSystemModule_ProvideMonitorLogScopeFactory(MonitorLogSystemModule module,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // The dispatcher is fetched and the module is called again on each get(), so this class by
    // itself does not share one scope between callers.
    return provideMonitorLogScope(module, ioDispatcherProvider.get());
  }

  public static MonitorLogSystemModule_ProvideMonitorLogScopeFactory create(
      MonitorLogSystemModule module,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // javax.inject providers are wrapped with Providers.asDaggerProvider; the other overload
    // stores the given provider unchanged.
    return new MonitorLogSystemModule_ProvideMonitorLogScopeFactory(module, Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static MonitorLogSystemModule_ProvideMonitorLogScopeFactory create(
      MonitorLogSystemModule module, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MonitorLogSystemModule_ProvideMonitorLogScopeFactory(module, ioDispatcherProvider);
  }

  public static CoroutineScope provideMonitorLogScope(MonitorLogSystemModule instance,
      CoroutineDispatcher ioDispatcher) {
    // A null scope from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMonitorLogScope(ioDispatcher));
  }
}
