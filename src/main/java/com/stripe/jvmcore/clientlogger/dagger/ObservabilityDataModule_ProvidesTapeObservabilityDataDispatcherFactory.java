/*
 * Supplies a Dispatcher for ObservabilityData by calling providesTapeObservabilityDataDispatcher
 * on a stored ObservabilityDataModule instance. Its inputs and their forms match the SQLite-named
 * factory exactly; only the module method invoked differs. The KmpClientLoggerApi goes in as a
 * Lazy, resolved at most once and only on demand, while the coroutine dispatcher,
 * network-availability object and monitor are fetched each time get() runs.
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

public final class ObservabilityDataModule_ProvidesTapeObservabilityDataDispatcherFactory implements Factory<Dispatcher<ObservabilityData>> {
  /**
   * Module object whose tape provide method builds the dispatcher; fixed after construction.
   */
  private final ObservabilityDataModule module;

  private final Provider<KmpClientLoggerApi> apiProvider;

  private final Provider<CoroutineDispatcher> ioProvider;

  /**
   * Provider of the IsNetworkAvailableProvider object itself, resolved once per get() before the
   * module is called.
   */
  private final Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider;

  private final Provider<MonitorLogSystem> monitorLogSystemProvider;

  public ObservabilityDataModule_ProvidesTapeObservabilityDataDispatcherFactory(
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
    // DoubleCheck.lazy wraps apiProvider first without creating the API; io, the network object
    // and the monitor are then resolved in argument order.
    return providesTapeObservabilityDataDispatcher(module, DoubleCheck.lazy(apiProvider), ioProvider.get(), isNetworkAvailableProvider.get(), monitorLogSystemProvider.get());
  }

  /**
   * Overload for javax.inject providers, each adapted with Providers.asDaggerProvider; the module
   * passes through unchanged.
   */
  public static ObservabilityDataModule_ProvidesTapeObservabilityDataDispatcherFactory create(
      ObservabilityDataModule module, javax.inject.Provider<KmpClientLoggerApi> apiProvider,
      javax.inject.Provider<CoroutineDispatcher> ioProvider,
      javax.inject.Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider,
      javax.inject.Provider<MonitorLogSystem> monitorLogSystemProvider) {
    return new ObservabilityDataModule_ProvidesTapeObservabilityDataDispatcherFactory(module, Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(ioProvider), Providers.asDaggerProvider(isNetworkAvailableProvider), Providers.asDaggerProvider(monitorLogSystemProvider));
  }

  public static ObservabilityDataModule_ProvidesTapeObservabilityDataDispatcherFactory create(
      ObservabilityDataModule module, Provider<KmpClientLoggerApi> apiProvider,
      Provider<CoroutineDispatcher> ioProvider,
      Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider,
      Provider<MonitorLogSystem> monitorLogSystemProvider) {
    return new ObservabilityDataModule_ProvidesTapeObservabilityDataDispatcherFactory(module, apiProvider, ioProvider, isNetworkAvailableProvider, monitorLogSystemProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so a null dispatcher is never
   * returned.
   */
  public static Dispatcher<ObservabilityData> providesTapeObservabilityDataDispatcher(
      ObservabilityDataModule instance, Lazy<KmpClientLoggerApi> api, CoroutineDispatcher io,
      IsNetworkAvailableProvider isNetworkAvailableProvider, MonitorLogSystem monitorLogSystem) {
    return Preconditions.checkNotNullFromProvides(instance.providesTapeObservabilityDataDispatcher(api, io, isNetworkAvailableProvider, monitorLogSystem));
  }
}
