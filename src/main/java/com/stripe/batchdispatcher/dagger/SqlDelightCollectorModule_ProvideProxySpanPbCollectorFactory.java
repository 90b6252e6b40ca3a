/*
 * Supplies a Collector for ProxySpanPb records: on each get(), eight dependencies are pulled from
 * their providers and passed with the module instance to
 * SqlDelightCollectorModule.provideProxySpanPbCollector, whose return value must not be null. The
 * constructor and both create overloads only set up the providers, and the javax.inject overload
 * converts its arguments with Providers.asDaggerProvider first. The static
 * provideProxySpanPbCollector is the single place where the module is called, and get() reaches it
 * only through that helper. Only the record type separates this factory from the other collector
 * factories in the package.
 */
package com.stripe.batchdispatcher.dagger;

import com.stripe.batchdispatcher.Collector;
import com.stripe.batchdispatcher.SqliteFeatureFlagRepository;
import com.stripe.batchdispatcher.collectors.LogProcessor;
import com.stripe.batchdispatcher.repository.LogRepository;
import com.stripe.logwriter.LogWriter;
import com.stripe.monitorlogsystem.MonitorLogSystem;
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb;
import com.stripe.time.Clock;
import com.stripe.uuid.UuidGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class SqlDelightCollectorModule_ProvideProxySpanPbCollectorFactory implements Factory<Collector<ProxySpanPb>> {
  /**
   * Instance whose provideProxySpanPbCollector method builds the collector; that method is not
   * static, so the module must travel with the factory.
   */
  private final SqlDelightCollectorModule module;

  private final Provider<MonitorLogSystem> monitorLogSystemProvider;

  private final Provider<LogRepository> logRepositoryProvider;

  /**
   * Processor typed to ProxySpanPb; this generic argument is what makes the collector handle span
   * records.
   */
  private final Provider<LogProcessor<ProxySpanPb>> logProcessorProvider;

  private final Provider<UuidGenerator> uuidGeneratorProvider;

  private final Provider<LogWriter> logWriterProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * The clock is forwarded to the module unchanged; the factory reads no time itself.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<SqliteFeatureFlagRepository> featureFlagRepositoryProvider;

  /**
   * Only assigns fields, so constructing the factory has no side effects and no provider is
   * touched yet.
   */
  public SqlDelightCollectorModule_ProvideProxySpanPbCollectorFactory(
      SqlDelightCollectorModule module, Provider<MonitorLogSystem> monitorLogSystemProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<LogProcessor<ProxySpanPb>> logProcessorProvider,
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
  public Collector<ProxySpanPb> get() {
    // Each provider is asked once per call, in parameter order, because Java evaluates arguments
    // left to right; an exception from one aborts the call before the module runs. Nothing is
    // stored, so repeated get() calls repeat the whole lookup.
    return provideProxySpanPbCollector(module, monitorLogSystemProvider.get(), logRepositoryProvider.get(), logProcessorProvider.get(), uuidGeneratorProvider.get(), logWriterProvider.get(), coroutineScopeProvider.get(), clockProvider.get(), featureFlagRepositoryProvider.get());
  }

  /**
   * Overload for Dagger providers, passed directly to the constructor.
   */
  public static SqlDelightCollectorModule_ProvideProxySpanPbCollectorFactory create(
      SqlDelightCollectorModule module, Provider<MonitorLogSystem> monitorLogSystemProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<LogProcessor<ProxySpanPb>> logProcessorProvider,
      Provider<UuidGenerator> uuidGeneratorProvider, Provider<LogWriter> logWriterProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Clock> clockProvider,
      Provider<SqliteFeatureFlagRepository> featureFlagRepositoryProvider) {
    return new SqlDelightCollectorModule_ProvideProxySpanPbCollectorFactory(module, monitorLogSystemProvider, logRepositoryProvider, logProcessorProvider, uuidGeneratorProvider, logWriterProvider, coroutineScopeProvider, clockProvider, featureFlagRepositoryProvider);
  }

  /**
   * Overload for javax.inject providers, for callers holding that type.
   */
  public static SqlDelightCollectorModule_ProvideProxySpanPbCollectorFactory create(
      SqlDelightCollectorModule module,
      javax.inject.Provider<MonitorLogSystem> monitorLogSystemProvider,
      javax.inject.Provider<LogRepository> logRepositoryProvider,
      javax.inject.Provider<LogProcessor<ProxySpanPb>> logProcessorProvider,
      javax.inject.Provider<UuidGenerator> uuidGeneratorProvider,
      javax.inject.Provider<LogWriter> logWriterProvider,
      javax.inject.Provider<CoroutineScope> coroutineScopeProvider,
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<SqliteFeatureFlagRepository> featureFlagRepositoryProvider) {
    // Wrapping each provider with Providers.asDaggerProvider keeps every field of the same type,
    // whichever overload was used.
    return new SqlDelightCollectorModule_ProvideProxySpanPbCollectorFactory(module, Providers.asDaggerProvider(monitorLogSystemProvider), Providers.asDaggerProvider(logRepositoryProvider), Providers.asDaggerProvider(logProcessorProvider), Providers.asDaggerProvider(uuidGeneratorProvider), Providers.asDaggerProvider(logWriterProvider), Providers.asDaggerProvider(coroutineScopeProvider), Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(featureFlagRepositoryProvider));
  }

  /**
   * Builds the collector from ready instances, the same path get() takes after resolving its
   * providers.
   */
  public static Collector<ProxySpanPb> provideProxySpanPbCollector(
      SqlDelightCollectorModule instance, MonitorLogSystem monitorLogSystem,
      LogRepository logRepository, LogProcessor<ProxySpanPb> logProcessor,
      UuidGenerator uuidGenerator, LogWriter logWriter, CoroutineScope coroutineScope, Clock clock,
      SqliteFeatureFlagRepository featureFlagRepository) {
    // A null from the module method is turned into a NullPointerException here, so callers never
    // receive a null collector.
    return Preconditions.checkNotNullFromProvides(instance.provideProxySpanPbCollector(monitorLogSystem, logRepository, logProcessor, uuidGenerator, logWriter, coroutineScope, clock, featureFlagRepository));
  }
}
