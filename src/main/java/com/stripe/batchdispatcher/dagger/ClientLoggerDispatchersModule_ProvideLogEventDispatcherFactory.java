/*
 * Supplies a Dispatcher of LogEvent messages to the dependency graph by forwarding to
 * ClientLoggerDispatchersModule.provideLogEventDispatcher. The constructor stores the module and
 * four providers. Each get() resolves the coroutine dispatcher, the network-availability provider
 * and the MonitorLogSystem right away. It passes the KmpClientLoggerApi only as a Lazy, so the API
 * object is not built until the dispatcher first reads it. The static provide method applies the
 * non-null check and works without a factory instance.
 */
package com.stripe.batchdispatcher.dagger;

import com.stripe.batchdispatcher.Dispatcher;
import com.stripe.crpcclient.api.KmpClientLoggerApi;
import com.stripe.monitorlogsystem.MonitorLogSystem;
import com.stripe.network.IsNetworkAvailableProvider;
import com.stripe.proto.terminal.clientlogger.pub.api.LogEvent;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ClientLoggerDispatchersModule_ProvideLogEventDispatcherFactory implements Factory<Dispatcher<LogEvent>> {
  /**
   * Module that actually builds the dispatcher; the same instance serves every get() call.
   */
  private final ClientLoggerDispatchersModule module;

  /**
   * Kept as a provider rather than a value so get() can wrap it in a Lazy instead of resolving it
   * eagerly.
   */
  private final Provider<KmpClientLoggerApi> apiProvider;

  private final Provider<CoroutineDispatcher> ioProvider;

  private final Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider;

  private final Provider<MonitorLogSystem> monitorLogSystemProvider;

  public ClientLoggerDispatchersModule_ProvideLogEventDispatcherFactory(
      ClientLoggerDispatchersModule module, Provider<KmpClientLoggerApi> apiProvider,
      Provider<CoroutineDispatcher> ioProvider,
      Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider,
      Provider<MonitorLogSystem> monitorLogSystemProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.ioProvider = ioProvider;
    this.isNetworkAvailableProvider = isNetworkAvailableProvider;
    this.monitorLogSystemProvider = monitorLogSystemProvider;
  }

  @Override
  public Dispatcher<LogEvent> get() {
    // Each call builds a new DoubleCheck Lazy and asks the module again, so this factory keeps no
    // dispatcher between calls. The API is cached only within one Lazy, after its first get().
    return provideLogEventDispatcher(module, DoubleCheck.lazy(apiProvider), ioProvider.get(), isNetworkAvailableProvider.get(), monitorLogSystemProvider.get());
  }

  /**
   * Overload for javax.inject providers: each one is adapted with Providers.asDaggerProvider
   * before the constructor stores it, so the fields only ever hold Dagger providers.
   */
  public static ClientLoggerDispatchersModule_ProvideLogEventDispatcherFactory create(
      ClientLoggerDispatchersModule module,
      javax.inject.Provider<KmpClientLoggerApi> apiProvider,
      javax.inject.Provider<CoroutineDispatcher> ioProvider,
      javax.inject.Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider,
      javax.inject.Provider<MonitorLogSystem> monitorLogSystemProvider) {
    return new ClientLoggerDispatchersModule_ProvideLogEventDispatcherFactory(module, Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(ioProvider), Providers.asDaggerProvider(isNetworkAvailableProvider), Providers.asDaggerProvider(monitorLogSystemProvider));
  }

  public static ClientLoggerDispatchersModule_ProvideLogEventDispatcherFactory create(
      ClientLoggerDispatchersModule module, Provider<KmpClientLoggerApi> apiProvider,
      Provider<CoroutineDispatcher> ioProvider,
      Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider,
      Provider<MonitorLogSystem> monitorLogSystemProvider) {
    return new ClientLoggerDispatchersModule_ProvideLogEventDispatcherFactory(module, apiProvider, ioProvider, isNetworkAvailableProvider, monitorLogSystemProvider);
  }

  public static Dispatcher<LogEvent> provideLogEventDispatcher(
      ClientLoggerDispatchersModule instance, Lazy<KmpClientLoggerApi> api,
      CoroutineDispatcher io, IsNetworkAvailableProvider isNetworkAvailableProvider,
      MonitorLogSystem monitorLogSystem) {
    // Throws NullPointerException if the module method returns null, so a null dispatcher never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideLogEventDispatcher(api, io, isNetworkAvailableProvider, monitorLogSystem));
  }
}
