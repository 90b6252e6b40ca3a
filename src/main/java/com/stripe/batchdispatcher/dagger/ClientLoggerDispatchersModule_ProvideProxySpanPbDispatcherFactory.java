/*
 * Supplies a Dispatcher of ProxySpanPb messages by forwarding to
 * ClientLoggerDispatchersModule.provideProxySpanPbDispatcher. The constructor stores the module
 * plus providers for the logger API, the coroutine dispatcher, the network-availability check and
 * MonitorLogSystem. On get(), the last three are resolved immediately. The API provider is wrapped
 * in a Lazy so its value is created only on first use by the dispatcher. The static provide method
 * performs the non-null check and can be called without constructing this factory.
 */
package com.stripe.batchdispatcher.dagger;

import com.stripe.batchdispatcher.Dispatcher;
import com.stripe.crpcclient.api.KmpClientLoggerApi;
import com.stripe.monitorlogsystem.MonitorLogSystem;
import com.stripe.network.IsNetworkAvailableProvider;
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ClientLoggerDispatchersModule_ProvideProxySpanPbDispatcherFactory implements Factory<Dispatcher<ProxySpanPb>> {
  /**
   * Module whose provide method creates each dispatcher; reused across all get() calls.
   */
  private final ClientLoggerDispatchersModule module;

  /**
   * Held as a provider so get() can pass a Lazy and leave API construction to the dispatcher's
   * first access.
   */
  private final Provider<KmpClientLoggerApi> apiProvider;

  private final Provider<CoroutineDispatcher> ioProvider;

  private final Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider;

  private final Provider<MonitorLogSystem> monitorLogSystemProvider;

  public ClientLoggerDispatchersModule_ProvideProxySpanPbDispatcherFactory(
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
  public Dispatcher<ProxySpanPb> get() {
    // Arguments resolve left to right, and the module is asked for a new dispatcher on every call.
    // Within one returned Lazy, DoubleCheck makes the API get built at most once.
    return provideProxySpanPbDispatcher(module, DoubleCheck.lazy(apiProvider), ioProvider.get(), isNetworkAvailableProvider.get(), monitorLogSystemProvider.get());
  }

  public static ClientLoggerDispatchersModule_ProvideProxySpanPbDispatcherFactory create(
      ClientLoggerDispatchersModule module,
      javax.inject.Provider<KmpClientLoggerApi> apiProvider,
      javax.inject.Provider<CoroutineDispatcher> ioProvider,
      javax.inject.Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider,
      javax.inject.Provider<MonitorLogSystem> monitorLogSystemProvider) {
    // Adapts each javax.inject provider through Providers.asDaggerProvider so both create
    // overloads store the same field types.
    return new ClientLoggerDispatchersModule_ProvideProxySpanPbDispatcherFactory(module, Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(ioProvider), Providers.asDaggerProvider(isNetworkAvailableProvider), Providers.asDaggerProvider(monitorLogSystemProvider));
  }

  public static ClientLoggerDispatchersModule_ProvideProxySpanPbDispatcherFactory create(
      ClientLoggerDispatchersModule module, Provider<KmpClientLoggerApi> apiProvider,
      Provider<CoroutineDispatcher> ioProvider,
      Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider,
      Provider<MonitorLogSystem> monitorLogSystemProvider) {
    return new ClientLoggerDispatchersModule_ProvideProxySpanPbDispatcherFactory(module, apiProvider, ioProvider, isNetworkAvailableProvider, monitorLogSystemProvider);
  }

  public static Dispatcher<ProxySpanPb> provideProxySpanPbDispatcher(
      ClientLoggerDispatchersModule instance, Lazy<KmpClientLoggerApi> api,
      CoroutineDispatcher io, IsNetworkAvailableProvider isNetworkAvailableProvider,
      MonitorLogSystem monitorLogSystem) {
    // Rejects a null dispatcher from the module with NullPointerException before it can be
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideProxySpanPbDispatcher(api, io, isNetworkAvailableProvider, monitorLogSystem));
  }
}
