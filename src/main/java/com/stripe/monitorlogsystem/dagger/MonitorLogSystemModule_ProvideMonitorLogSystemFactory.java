/*
 * Builds the MonitorLogSystem through MonitorLogSystemModule.provideMonitorLogSystem from two
 * kinds of input. The MonitorLogSystemFactory and the Optional<Long> upload-interval override are
 * resolved on every get(). The clock, on-disk repository, feature flag repository, event factory,
 * dispatcher, coroutine scope and network availability are passed as providers, which the module
 * may call later or not at all. The create overloads accept either javax.inject or dagger.internal
 * providers and turn both into the latter. A null MonitorLogSystem from the module is rejected
 * before it is returned.
 */
package com.stripe.monitorlogsystem.dagger;

import com.stripe.monitorlogsystem.MonitorLogDispatcher;
import com.stripe.monitorlogsystem.MonitorLogEventFactory;
import com.stripe.monitorlogsystem.MonitorLogSystem;
import com.stripe.monitorlogsystem.MonitorLogSystemFeatureFlagRepository;
import com.stripe.monitorlogsystem.OnDiskMonitorLogRepository;
import com.stripe.network.IsNetworkAvailableProvider;
import com.stripe.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.Optional;

import kotlinx.coroutines.CoroutineScope;

public final class MonitorLogSystemModule_ProvideMonitorLogSystemFactory implements Factory<MonitorLogSystem> {
  private final MonitorLogSystemModule module;

  /**
   * Resolved eagerly in get(). MonitorLogSystemFactory is used without an import, so it sits in
   * this same dagger package.
   */
  private final Provider<MonitorLogSystemFactory> factoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<OnDiskMonitorLogRepository> onDiskMonitorLogRepositoryProvider;

  private final Provider<MonitorLogSystemFeatureFlagRepository> monitorLogsystemFeatureFlagRepositoryProvider;

  private final Provider<MonitorLogEventFactory> logSystemEventFactoryProvider;

  private final Provider<MonitorLogDispatcher> logDispatcherProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider;

  /**
   * Holds an Optional<Long> rather than a nullable Long; it is resolved on every get() and passed
   * to the module as is, whether empty or not.
   */
  private final Provider<Optional<Long>> overrideUploadIntervalMsProvider;

  /**
   * Keeps all nine providers unresolved; the create overloads pass them by position, so parameter
   * order here must match theirs.
   */
  public MonitorLogSystemModule_ProvideMonitorLogSystemFactory(MonitorLogSystemModule module,
      Provider<MonitorLogSystemFactory> factoryProvider, Provider<Clock> clockProvider,
      Provider<OnDiskMonitorLogRepository> onDiskMonitorLogRepositoryProvider,
      Provider<MonitorLogSystemFeatureFlagRepository> monitorLogsystemFeatureFlagRepositoryProvider,
      Provider<MonitorLogEventFactory> logSystemEventFactoryProvider,
      Provider<MonitorLogDispatcher> logDispatcherProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider,
      Provider<Optional<Long>> overrideUploadIntervalMsProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.clockProvider = clockProvider;
    this.onDiskMonitorLogRepositoryProvider = onDiskMonitorLogRepositoryProvider;
    this.monitorLogsystemFeatureFlagRepositoryProvider = monitorLogsystemFeatureFlagRepositoryProvider;
    this.logSystemEventFactoryProvider = logSystemEventFactoryProvider;
    this.logDispatcherProvider = logDispatcherProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.isNetworkAvailableProvider = isNetworkAvailableProvider;
    this.overrideUploadIntervalMsProvider = overrideUploadIntervalMsProvider;
  }

  @Override
  public MonitorLogSystem get() {
    // Only factoryProvider and overrideUploadIntervalMsProvider are called here. The other seven
    // fields are handed over as provider objects, which compiles because dagger.internal.Provider
    // extends javax.inject.Provider. Creating any of those seven waits until something calls get()
    // on them, so a failure in, say, the on-disk repository does not show up during this call
    // unless the module resolves it right away.
    return provideMonitorLogSystem(module, factoryProvider.get(), clockProvider, onDiskMonitorLogRepositoryProvider, monitorLogsystemFeatureFlagRepositoryProvider, logSystemEventFactoryProvider, logDispatcherProvider, coroutineScopeProvider, isNetworkAvailableProvider, overrideUploadIntervalMsProvider.get());
  }

  public static MonitorLogSystemModule_ProvideMonitorLogSystemFactory create(
      MonitorLogSystemModule module, javax.inject.Provider<MonitorLogSystemFactory> factoryProvider,
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<OnDiskMonitorLogRepository> onDiskMonitorLogRepositoryProvider,
      javax.inject.Provider<MonitorLogSystemFeatureFlagRepository> monitorLogsystemFeatureFlagRepositoryProvider,
      javax.inject.Provider<MonitorLogEventFactory> logSystemEventFactoryProvider,
      javax.inject.Provider<MonitorLogDispatcher> logDispatcherProvider,
      javax.inject.Provider<CoroutineScope> coroutineScopeProvider,
      javax.inject.Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider,
      javax.inject.Provider<Optional<Long>> overrideUploadIntervalMsProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider so all fields share
    // one provider type; the overload below skips the wrapping.
    return new MonitorLogSystemModule_ProvideMonitorLogSystemFactory(module, Providers.asDaggerProvider(factoryProvider), Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(onDiskMonitorLogRepositoryProvider), Providers.asDaggerProvider(monitorLogsystemFeatureFlagRepositoryProvider), Providers.asDaggerProvider(logSystemEventFactoryProvider), Providers.asDaggerProvider(logDispatcherProvider), Providers.asDaggerProvider(coroutineScopeProvider), Providers.asDaggerProvider(isNetworkAvailableProvider), Providers.asDaggerProvider(overrideUploadIntervalMsProvider));
  }

  public static MonitorLogSystemModule_ProvideMonitorLogSystemFactory create(
      MonitorLogSystemModule module, Provider<MonitorLogSystemFactory> factoryProvider,
      Provider<Clock> clockProvider,
      Provider<OnDiskMonitorLogRepository> onDiskMonitorLogRepositoryProvider,
      Provider<MonitorLogSystemFeatureFlagRepository> monitorLogsystemFeatureFlagRepositoryProvider,
      Provider<MonitorLogEventFactory> logSystemEventFactoryProvider,
      Provider<MonitorLogDispatcher> logDispatcherProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider,
      Provider<Optional<Long>> overrideUploadIntervalMsProvider) {
    return new MonitorLogSystemModule_ProvideMonitorLogSystemFactory(module, factoryProvider, clockProvider, onDiskMonitorLogRepositoryProvider, monitorLogsystemFeatureFlagRepositoryProvider, logSystemEventFactoryProvider, logDispatcherProvider, coroutineScopeProvider, isNetworkAvailableProvider, overrideUploadIntervalMsProvider);
  }

  /**
   * Static entry point that takes an already resolved factory and override but raw providers for
   * the rest, so callers outside get() build a system with the same deferred wiring.
   */
  public static MonitorLogSystem provideMonitorLogSystem(MonitorLogSystemModule instance,
      MonitorLogSystemFactory factory, javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<OnDiskMonitorLogRepository> onDiskMonitorLogRepositoryProvider,
      javax.inject.Provider<MonitorLogSystemFeatureFlagRepository> monitorLogsystemFeatureFlagRepositoryProvider,
      javax.inject.Provider<MonitorLogEventFactory> logSystemEventFactoryProvider,
      javax.inject.Provider<MonitorLogDispatcher> logDispatcherProvider,
      javax.inject.Provider<CoroutineScope> coroutineScopeProvider,
      javax.inject.Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider,
      Optional<Long> overrideUploadIntervalMs) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMonitorLogSystem(factory, clockProvider, onDiskMonitorLogRepositoryProvider, monitorLogsystemFeatureFlagRepositoryProvider, logSystemEventFactoryProvider, logDispatcherProvider, coroutineScopeProvider, isNetworkAvailableProvider, overrideUploadIntervalMs));
  }
}
