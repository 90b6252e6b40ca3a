/*
 * Creates a Collector for ProxyEventPb records by resolving eight dependencies from providers and
 * passing them, with the SqlDelightCollectorModule instance, to its provideProxyEventPbCollector
 * method. Providers are held from construction and read only when get() runs, so a collector is
 * assembled on demand rather than when the factory is made. Callers with Dagger providers use one
 * create overload; callers with javax.inject providers use the other, which wraps each provider
 * first. The static helper performs the module call directly with given instances and insists on a
 * non-null result.
 */
package com.stripe.batchdispatcher.dagger;

import com.stripe.batchdispatcher.Collector;
import com.stripe.batchdispatcher.SqliteFeatureFlagRepository;
import com.stripe.batchdispatcher.collectors.LogProcessor;
import com.stripe.batchdispatcher.repository.LogRepository;
import com.stripe.logwriter.LogWriter;
import com.stripe.monitorlogsystem.MonitorLogSystem;
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb;
import com.stripe.time.Clock;
import com.stripe.uuid.UuidGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class SqlDelightCollectorModule_ProvideProxyEventPbCollectorFactory implements Factory<Collector<ProxyEventPb>> {
  /**
   * Module whose instance method provideProxyEventPbCollector builds the collector; it is passed
   * along on every get().
   */
  private final SqlDelightCollectorModule module;

  private final Provider<MonitorLogSystem> monitorLogSystemProvider;

  private final Provider<LogRepository> logRepositoryProvider;

  /**
   * Processor typed to ProxyEventPb, the one dependency that ties this factory to that record
   * type.
   */
  private final Provider<LogProcessor<ProxyEventPb>> logProcessorProvider;

  private final Provider<UuidGenerator> uuidGeneratorProvider;

  private final Provider<LogWriter> logWriterProvider;

  /**
   * A coroutine scope is passed to the module as a dependency like any other; this factory does
   * nothing with it beyond handing it on.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<SqliteFeatureFlagRepository> featureFlagRepositoryProvider;

  /**
   * Stores references only; none of the providers is invoked until get(), so a broken dependency
   * does not fail here.
   */
  public SqlDelightCollectorModule_ProvideProxyEventPbCollectorFactory(
      SqlDelightCollectorModule module, Provider<MonitorLogSystem> monitorLogSystemProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<LogProcessor<ProxyEventPb>> logProcessorProvider,
      Provider<UuidGenerator> uuidGeneratorProvider, Provider<LogWriter> logWriterProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Clock> clockProvider,
      Provider<SqliteFeatureFlagRepository> featureFlagRepositoryProvider) {
    this.module = module;
    this.monitorLogSystemProvider = monitorLogSystemProvider;
    this.logRepositoryProvider = logRepositoryProvider;
    this.logProcessorProvider = logProcessorProvider;
    this.uuidGeneratorProvider = uuidGeneratorProvider;
    this.logWriterProvider = logWriterProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.clockProvider = clockProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public Collector<ProxyEventPb> get() {
    // Providers are queried left to right in parameter order, once each per call; if any throws,
    // the remaining ones are skipped and the exception reaches the caller. A second get() runs
    // every lookup and the module call again.
    return provideProxyEventPbCollector(module, monitorLogSystemProvider.get(), logRepositoryProvider.get(), logProcessorProvider.get(), uuidGeneratorProvider.get(), logWriterProvider.get(), coroutineScopeProvider.get(), clockProvider.get(), featureFlagRepositoryProvider.get());
  }

  /**
   * Dagger-provider overload; the arguments reach the constructor as they are.
   */
  public static SqlDelightCollectorModule_ProvideProxyEventPbCollectorFactory create(
      SqlDelightCollectorModule module, Provider<MonitorLogSystem> monitorLogSystemProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<LogProcessor<ProxyEventPb>> logProcessorProvider,
      Provider<UuidGenerator> uuidGeneratorProvider, Provider<LogWriter> logWriterProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Clock> clockProvider,
      Provider<SqliteFeatureFlagRepository> featureFlagRepositoryProvider) {
    return new SqlDelightCollectorModule_ProvideProxyEventPbCollectorFactory(module, monitorLogSystemProvider, logRepositoryProvider, logProcessorProvider, uuidGeneratorProvider, logWriterProvider, coroutineScopeProvider, clockProvider, featureFlagRepositoryProvider);
  }

  /**
   * javax.inject overload for callers that hold that provider type.
   */
  public static SqlDelightCollectorModule_ProvideProxyEventPbCollectorFactory create(
      SqlDelightCollectorModule module,
      javax.inject.Provider<MonitorLogSystem> monitorLogSystemProvider,
      javax.inject.Provider<LogRepository> logRepositoryProvider,
      javax.inject.Provider<LogProcessor<ProxyEventPb>> logProcessorProvider,
      javax.inject.Provider<UuidGenerator> uuidGeneratorProvider,
      javax.inject.Provider<LogWriter> logWriterProvider,
      javax.inject.Provider<CoroutineScope> coroutineScopeProvider,
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<SqliteFeatureFlagRepository> featureFlagRepositoryProvider) {
    // Providers.asDaggerProvider adapts each argument, so the stored fields all share Dagger's
    // provider type.
    return new SqlDelightCollectorModule_ProvideProxyEventPbCollectorFactory(module, Providers.asDaggerProvider(monitorLogSystemProvider), Providers.asDaggerProvider(logRepositoryProvider), Providers.asDaggerProvider(logProcessorProvider), Providers.asDaggerProvider(uuidGeneratorProvider), Providers.asDaggerProvider(logWriterProvider), Providers.asDaggerProvider(coroutineScopeProvider), Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(featureFlagRepositoryProvider));
  }

  /**
   * Same path as get() but from resolved values, which lets a caller build the collector without
   * any providers.
   */
  public static Collector<ProxyEventPb> provideProxyEventPbCollector(
      SqlDelightCollectorModule instance, MonitorLogSystem monitorLogSystem,
      LogRepository logRepository, LogProcessor<ProxyEventPb> logProcessor,
      UuidGenerator uuidGenerator, LogWriter logWriter, CoroutineScope coroutineScope, Clock clock,
      SqliteFeatureFlagRepository featureFlagRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing collector fails here rather than later at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideProxyEventPbCollector(monitorLogSystem, logRepository, logProcessor, uuidGenerator, logWriter, coroutineScope, clock, featureFlagRepository));
  }
}
