/*
 * Builds a Collector for LogEvent records by handing the SqlDelightCollectorModule instance's
 * provideLogEventCollector method eight dependencies taken from providers. The constructor only
 * stores the providers, so nothing is resolved until get() asks for a collector. Either create
 * overload builds the factory; the second first adapts javax.inject providers to Dagger's own
 * Provider type so the fields hold a single provider type. The static provideLogEventCollector
 * lets a caller that already holds the dependencies skip the providers, and it rejects a null
 * result from the module.
 */
package com.stripe.batchdispatcher.dagger;

import com.stripe.batchdispatcher.Collector;
import com.stripe.batchdispatcher.SqliteFeatureFlagRepository;
import com.stripe.batchdispatcher.collectors.LogProcessor;
import com.stripe.batchdispatcher.repository.LogRepository;
import com.stripe.logwriter.LogWriter;
import com.stripe.monitorlogsystem.MonitorLogSystem;
import com.stripe.proto.terminal.clientlogger.pub.api.LogEvent;
import com.stripe.time.Clock;
import com.stripe.uuid.UuidGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class SqlDelightCollectorModule_ProvideLogEventCollectorFactory implements Factory<Collector<LogEvent>> {
  /**
   * The module instance does the actual construction: provideLogEventCollector is called on this
   * object, so the factory needs it kept here.
   */
  private final SqlDelightCollectorModule module;

  private final Provider<MonitorLogSystem> monitorLogSystemProvider;

  private final Provider<LogRepository> logRepositoryProvider;

  /**
   * This is the only dependency typed to LogEvent, and it decides which record type the built
   * collector processes; the other seven have the same types in every collector factory in this
   * package.
   */
  private final Provider<LogProcessor<LogEvent>> logProcessorProvider;

  private final Provider<UuidGenerator> uuidGeneratorProvider;

  private final Provider<LogWriter> logWriterProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<SqliteFeatureFlagRepository> featureFlagRepositoryProvider;

  /**
   * Only assigns fields, so building the factory calls no provider and has no other effects; a
   * provider that fails shows up only on the first get().
   */
  public SqlDelightCollectorModule_ProvideLogEventCollectorFactory(SqlDelightCollectorModule module,
      Provider<MonitorLogSystem> monitorLogSystemProvider,
      Provider<LogRepository> logRepositoryProvider, Provider<LogProcessor<LogEvent>> logProcessorProvider,
      Provider<UuidGenerator> uuidGeneratorProvider, Provider<LogWriter> logWriterProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Clock> clockProvider,
      Provider<SqliteFeatureFlagRepository> featureFlagRepositoyProvider) {
    this.module = module;
    this.monitorLogSystemProvider = monitorLogSystemProvider;
    this.logRepositoryProvider = logRepositoryProvider;
    this.logProcessorProvider = logProcessorProvider;
    this.uuidGeneratorProvider = uuidGeneratorProvider;
    this.logWriterProvider = logWriterProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.clockProvider = clockProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoyProvider;
  }

  @Override
  public Collector<LogEvent> get() {
    // Java evaluates the arguments left to right, so the providers are asked in declared order,
    // and if one throws, the later ones are never called and no collector is built. Each get()
    // repeats every lookup and the module call, because the factory keeps no result of its own.
    return provideLogEventCollector(module, monitorLogSystemProvider.get(), logRepositoryProvider.get(), logProcessorProvider.get(), uuidGeneratorProvider.get(), logWriterProvider.get(), coroutineScopeProvider.get(), clockProvider.get(), featureFlagRepositoryProvider.get());
  }

  /**
   * Overload for callers that already hold Dagger providers; they go to the constructor unchanged.
   */
  public static SqlDelightCollectorModule_ProvideLogEventCollectorFactory create(
      SqlDelightCollectorModule module, Provider<MonitorLogSystem> monitorLogSystemProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<LogProcessor<LogEvent>> logProcessorProvider,
      Provider<UuidGenerator> uuidGeneratorProvider, Provider<LogWriter> logWriterProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Clock> clockProvider,
      Provider<SqliteFeatureFlagRepository> featureFlagRepositoyProvider) {
    return new SqlDelightCollectorModule_ProvideLogEventCollectorFactory(module, monitorLogSystemProvider, logRepositoryProvider, logProcessorProvider, uuidGeneratorProvider, logWriterProvider, coroutineScopeProvider, clockProvider, featureFlagRepositoyProvider);
  }

  /**
   * Overload for javax.inject providers: each is wrapped by Providers.asDaggerProvider before the
   * constructor runs, so get() works the same whichever overload built the factory.
   */
  public static SqlDelightCollectorModule_ProvideLogEventCollectorFactory create(
      SqlDelightCollectorModule module, javax.inject.Provider<MonitorLogSystem> monitorLogSystemProvider,
      javax.inject.Provider<LogRepository> logRepositoryProvider,
      javax.inject.Provider<LogProcessor<LogEvent>> logProcessorProvider,
      javax.inject.Provider<UuidGenerator> uuidGeneratorProvider,
      javax.inject.Provider<LogWriter> logWriterProvider,
      javax.inject.Provider<CoroutineScope> coroutineScopeProvider,
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<SqliteFeatureFlagRepository> featureFlagRepositoyProvider) {
    return new SqlDelightCollectorModule_ProvideLogEventCollectorFactory(module, Providers.asDaggerProvider(monitorLogSystemProvider), Providers.asDaggerProvider(logRepositoryProvider), Providers.asDaggerProvider(logProcessorProvider), Providers.asDaggerProvider(uuidGeneratorProvider), Providers.asDaggerProvider(logWriterProvider), Providers.asDaggerProvider(coroutineScopeProvider), Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(featureFlagRepositoyProvider));
  }

  /**
   * Does the same construction as get(), but from ready instances, so a caller can build a
   * collector without any providers.
   */
  public static Collector<LogEvent> provideLogEventCollector(
      SqlDelightCollectorModule instance, MonitorLogSystem monitorLogSystem,
      LogRepository logRepository, LogProcessor<LogEvent> logProcessor, UuidGenerator uuidGenerator,
      LogWriter logWriter, CoroutineScope coroutineScope, Clock clock,
      SqliteFeatureFlagRepository featureFlagRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never hands out a null collector.
    return Preconditions.checkNotNullFromProvides(instance.provideLogEventCollector(monitorLogSystem, logRepository, logProcessor, uuidGenerator, logWriter, coroutineScope, clock, featureFlagRepository));
  }
}
