/*
 * Produces the Collector for ObservabilityData records: the module instance plus eight
 * provider-held dependencies go to SqlDelightCollectorModule.provideObservabilityDataCollector,
 * and the result is checked for null. Construction only records the providers; each get() resolves
 * all eight and calls the module method again. The two create overloads differ only in the
 * provider type they accept, and the javax.inject one is adapted before the constructor sees it.
 * Apart from the record type, the dependency list and call path match the LogEvent, ProxyEventPb
 * and ProxySpanPb collector factories.
 */
package com.stripe.batchdispatcher.dagger;

import com.stripe.batchdispatcher.Collector;
import com.stripe.batchdispatcher.SqliteFeatureFlagRepository;
import com.stripe.batchdispatcher.collectors.LogProcessor;
import com.stripe.batchdispatcher.repository.LogRepository;
import com.stripe.logwriter.LogWriter;
import com.stripe.monitorlogsystem.MonitorLogSystem;
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData;
import com.stripe.time.Clock;
import com.stripe.uuid.UuidGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class SqlDelightCollectorModule_ProvideObservabilityDataCollectorFactory implements Factory<Collector<ObservabilityData>> {
  /**
   * Receiver for provideObservabilityDataCollector, which is an instance method of the module, so
   * the static helper needs this object passed in.
   */
  private final SqlDelightCollectorModule module;

  private final Provider<MonitorLogSystem> monitorLogSystemProvider;

  private final Provider<LogRepository> logRepositoryProvider;

  /**
   * The only dependency typed to ObservabilityData, and the one that makes this collector's record
   * type differ from its sibling factories.
   */
  private final Provider<LogProcessor<ObservabilityData>> logProcessorProvider;

  private final Provider<UuidGenerator> uuidGeneratorProvider;

  private final Provider<LogWriter> logWriterProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Clock> clockProvider;

  /**
   * The feature-flag repository is only passed on to the module; this factory never reads any flag
   * itself.
   */
  private final Provider<SqliteFeatureFlagRepository> featureFlagRepositoryProvider;

  /**
   * Assigning the fields is all this does, so creating the factory triggers no provider and cannot
   * fail on a dependency.
   */
  public SqlDelightCollectorModule_ProvideObservabilityDataCollectorFactory(
      SqlDelightCollectorModule module, Provider<MonitorLogSystem> monitorLogSystemProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<LogProcessor<ObservabilityData>> logProcessorProvider,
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
  public Collector<ObservabilityData> get() {
    // The nine arguments are built in source order, with each provider's get() called once; a
    // throwing provider stops the chain before the module method is reached. Every call produces a
    // fresh module call, since no result is kept here.
    return provideObservabilityDataCollector(module, monitorLogSystemProvider.get(), logRepositoryProvider.get(), logProcessorProvider.get(), uuidGeneratorProvider.get(), logWriterProvider.get(), coroutineScopeProvider.get(), clockProvider.get(), featureFlagRepositoryProvider.get());
  }

  /**
   * Takes Dagger providers and passes them straight to the constructor.
   */
  public static SqlDelightCollectorModule_ProvideObservabilityDataCollectorFactory create(
      SqlDelightCollectorModule module, Provider<MonitorLogSystem> monitorLogSystemProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<LogProcessor<ObservabilityData>> logProcessorProvider,
      Provider<UuidGenerator> uuidGeneratorProvider, Provider<LogWriter> logWriterProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Clock> clockProvider,
      Provider<SqliteFeatureFlagRepository> featureFlagRepositoryProvider) {
    return new SqlDelightCollectorModule_ProvideObservabilityDataCollectorFactory(module, monitorLogSystemProvider, logRepositoryProvider, logProcessorProvider, uuidGeneratorProvider, logWriterProvider, coroutineScopeProvider, clockProvider, featureFlagRepositoryProvider);
  }

  /**
   * Accepts javax.inject providers for callers that do not hold Dagger's own type.
   */
  public static SqlDelightCollectorModule_ProvideObservabilityDataCollectorFactory create(
      SqlDelightCollectorModule module,
      javax.inject.Provider<MonitorLogSystem> monitorLogSystemProvider,
      javax.inject.Provider<LogRepository> logRepositoryProvider,
      javax.inject.Provider<LogProcessor<ObservabilityData>> logProcessorProvider,
      javax.inject.Provider<UuidGenerator> uuidGeneratorProvider,
      javax.inject.Provider<LogWriter> logWriterProvider,
      javax.inject.Provider<CoroutineScope> coroutineScopeProvider,
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<SqliteFeatureFlagRepository> featureFlagRepositoryProvider) {
    // Every provider goes through Providers.asDaggerProvider, so the fields have one type
    // whichever overload was used.
    return new SqlDelightCollectorModule_ProvideObservabilityDataCollectorFactory(module, Providers.asDaggerProvider(monitorLogSystemProvider), Providers.asDaggerProvider(logRepositoryProvider), Providers.asDaggerProvider(logProcessorProvider), Providers.asDaggerProvider(uuidGeneratorProvider), Providers.asDaggerProvider(logWriterProvider), Providers.asDaggerProvider(coroutineScopeProvider), Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(featureFlagRepositoryProvider));
  }

  /**
   * Works from already resolved dependencies, so a collector can be built without the factory or
   * its providers.
   */
  public static Collector<ObservabilityData> provideObservabilityDataCollector(
      SqlDelightCollectorModule instance, MonitorLogSystem monitorLogSystem,
      LogRepository logRepository, LogProcessor<ObservabilityData> logProcessor,
      UuidGenerator uuidGenerator, LogWriter logWriter, CoroutineScope coroutineScope, Clock clock,
      SqliteFeatureFlagRepository featureFlagRepository) {
    // A null from the module method becomes a NullPointerException here instead of being returned
    // to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideObservabilityDataCollector(monitorLogSystem, logRepository, logProcessor, uuidGenerator, logWriter, coroutineScope, clock, featureFlagRepository));
  }
}
