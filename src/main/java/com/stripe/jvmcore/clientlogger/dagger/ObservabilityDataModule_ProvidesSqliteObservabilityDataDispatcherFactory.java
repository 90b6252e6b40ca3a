/*
 * Supplies a Dispatcher for ObservabilityData by calling providesSqliteObservabilityDataDispatcher
 * on a stored ObservabilityDataModule instance. The KmpClientLoggerApi is passed as a Lazy so it
 * is only resolved if the dispatcher uses it, while the coroutine dispatcher, network-availability
 * object and monitor are fetched on each get(). The network dependency arrives as an
 * IsNetworkAvailableProvider object resolved here, not as a Provider of a Boolean as in the client
 * logger event factory.
 */
package com.stripe.jvmcore.clientlogger.dagger;

import com.stripe.batchdispatcher.Dispatcher;
import com.stripe.crpcclient.api.KmpClientLoggerApi;
import com.stripe.monitorlogsystem.MonitorLogSystem;
import com.stripe.network.IsNetworkAvailableProvider;
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ObservabilityDataModule_ProvidesSqliteObservabilityDataDispatcherFactory implements Factory<Dispatcher<ObservabilityData>> {
  /**
   * Module object that performs the construction; it must be non-null at creation since get()
   * calls through it.
   */
  private final ObservabilityDataModule module;

  private final Provider<KmpClientLoggerApi> apiProvider;

  private final Provider<CoroutineDispatcher> ioProvider;

  /**
   * Holds a Dagger provider of the IsNetworkAvailableProvider object; get() unwraps this outer
   * provider once per call.
   */
  private final Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider;

  private final Provider<MonitorLogSystem> monitorLogSystemProvider;

  public ObservabilityDataModule_ProvidesSqliteObservabilityDataDispatcherFactory(
      ObservabilityDataModule module, Provider<KmpClientLoggerApi> apiProvider,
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
  public Dispatcher<ObservabilityData> get() {
    // apiProvider is wrapped first by DoubleCheck.lazy without creating the API, then io, the
    // network object and the monitor are resolved in that order.
    return providesSqliteObservabilityDataDispatcher(module, DoubleCheck.lazy(apiProvider), ioProvider.get(), isNetworkAvailableProvider.get(), monitorLogSystemProvider.get());
  }

  /**
   * Adapts each javax.inject provider with Providers.asDaggerProvider; the module is stored as
   * given.
   */
  public static ObservabilityDataModule_ProvidesSqliteObservabilityDataDispatcherFactory create(
      ObservabilityDataModule module, javax.inject.Provider<KmpClientLoggerApi> apiProvider,
      javax.inject.Provider<CoroutineDispatcher> ioProvider,
      javax.inject.Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider,
      javax.inject.Provider<MonitorLogSystem> monitorLogSystemProvider) {
    return new ObservabilityDataModule_ProvidesSqliteObservabilityDataDispatcherFactory(module, Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(ioProvider), Providers.asDaggerProvider(isNetworkAvailableProvider), Providers.asDaggerProvider(monitorLogSystemProvider));
  }

  public static ObservabilityDataModule_ProvidesSqliteObservabilityDataDispatcherFactory create(
      ObservabilityDataModule module, Provider<KmpClientLoggerApi> apiProvider,
      Provider<CoroutineDispatcher> ioProvider,
      Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider,
      Provider<MonitorLogSystem> monitorLogSystemProvider) {
    return new ObservabilityDataModule_ProvidesSqliteObservabilityDataDispatcherFactory(module, apiProvider, ioProvider, isNetworkAvailableProvider, monitorLogSystemProvider);
  }

  /**
   * Throws via checkNotNullFromProvides when the module method returns null.
   */
  public static Dispatcher<ObservabilityData> providesSqliteObservabilityDataDispatcher(
      ObservabilityDataModule instance, Lazy<KmpClientLoggerApi> api, CoroutineDispatcher io,
      IsNetworkAvailableProvider isNetworkAvailableProvider, MonitorLogSystem monitorLogSystem) {
    return Preconditions.checkNotNullFromProvides(instance.providesSqliteObservabilityDataDispatcher(api, io, isNetworkAvailableProvider, monitorLogSystem));
  }
}
