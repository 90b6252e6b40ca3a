/*
 * Supplies a Dispatcher of ProxyEventPb messages by calling
 * ClientLoggerDispatchersModule.provideProxyEventPbDispatcher with dependencies drawn from four
 * stored providers. The coroutine dispatcher, the network-availability provider and the
 * MonitorLogSystem are resolved on each get(). The KmpClientLoggerApi is handed over as a Lazy,
 * which defers creating it until the dispatcher first needs it. Both create overloads end in the
 * same constructor. The static provide method holds the non-null check, so direct callers get the
 * same guarantee as get().
 */
package com.stripe.batchdispatcher.dagger;

import com.stripe.batchdispatcher.Dispatcher;
import com.stripe.crpcclient.api.KmpClientLoggerApi;
import com.stripe.monitorlogsystem.MonitorLogSystem;
import com.stripe.network.IsNetworkAvailableProvider;
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ClientLoggerDispatchersModule_ProvideProxyEventPbDispatcherFactory implements Factory<Dispatcher<ProxyEventPb>> {
  /**
   * Shared module instance; each dispatcher this factory returns comes from one call to its
   * provide method.
   */
  private final ClientLoggerDispatchersModule module;

  /**
   * Stays a provider so each get() can wrap it lazily instead of forcing the API into existence.
   */
  private final Provider<KmpClientLoggerApi> apiProvider;

  private final Provider<CoroutineDispatcher> ioProvider;

  private final Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider;

  private final Provider<MonitorLogSystem> monitorLogSystemProvider;

  public ClientLoggerDispatchersModule_ProvideProxyEventPbDispatcherFactory(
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
  public Dispatcher<ProxyEventPb> get() {
    // A fresh Lazy is made on every call, and the module is invoked every time, so two calls can
    // yield two dispatchers. Caching the API happens only inside each Lazy.
    return provideProxyEventPbDispatcher(module, DoubleCheck.lazy(apiProvider), ioProvider.get(), isNetworkAvailableProvider.get(), monitorLogSystemProvider.get());
  }

  public static ClientLoggerDispatchersModule_ProvideProxyEventPbDispatcherFactory create(
      ClientLoggerDispatchersModule module,
      javax.inject.Provider<KmpClientLoggerApi> apiProvider,
      javax.inject.Provider<CoroutineDispatcher> ioProvider,
      javax.inject.Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider,
      javax.inject.Provider<MonitorLogSystem> monitorLogSystemProvider) {
    // Converts javax.inject providers with Providers.asDaggerProvider; the overload below takes
    // Dagger providers and stores them unchanged.
    return new ClientLoggerDispatchersModule_ProvideProxyEventPbDispatcherFactory(module, Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(ioProvider), Providers.asDaggerProvider(isNetworkAvailableProvider), Providers.asDaggerProvider(monitorLogSystemProvider));
  }

  public static ClientLoggerDispatchersModule_ProvideProxyEventPbDispatcherFactory create(
      ClientLoggerDispatchersModule module, Provider<KmpClientLoggerApi> apiProvider,
      Provider<CoroutineDispatcher> ioProvider,
      Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider,
      Provider<MonitorLogSystem> monitorLogSystemProvider) {
    return new ClientLoggerDispatchersModule_ProvideProxyEventPbDispatcherFactory(module, apiProvider, ioProvider, isNetworkAvailableProvider, monitorLogSystemProvider);
  }

  public static Dispatcher<ProxyEventPb> provideProxyEventPbDispatcher(
      ClientLoggerDispatchersModule instance, Lazy<KmpClientLoggerApi> api,
      CoroutineDispatcher io, IsNetworkAvailableProvider isNetworkAvailableProvider,
      MonitorLogSystem monitorLogSystem) {
    // A null result from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideProxyEventPbDispatcher(api, io, isNetworkAvailableProvider, monitorLogSystem));
  }
}
