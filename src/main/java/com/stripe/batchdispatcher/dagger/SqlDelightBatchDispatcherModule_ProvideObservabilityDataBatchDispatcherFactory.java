/*
 * Supplies a BatchDispatcher for ObservabilityData to the dependency graph. A Collector and
 * Dispatcher typed to ObservabilityData, a shared Scheduler and a LogWriter are fed into the
 * module's provideObservabilityDataBatchDispatcher method. The factory keeps only the module and
 * four providers. get() draws one value from each and passes them through the static
 * provideObservabilityDataBatchDispatcher, which also serves callers that already hold the four
 * values. The two create overloads build the same factory and differ only in whether the providers
 * need wrapping.
 */
package com.stripe.batchdispatcher.dagger;

import com.stripe.batchdispatcher.BatchDispatcher;
import com.stripe.batchdispatcher.Collector;
import com.stripe.batchdispatcher.Dispatcher;
import com.stripe.batchdispatcher.Scheduler;
import com.stripe.logwriter.LogWriter;
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SqlDelightBatchDispatcherModule_ProvideObservabilityDataBatchDispatcherFactory implements Factory<BatchDispatcher<ObservabilityData>> {
  /**
   * Holds the module whose provideObservabilityDataBatchDispatcher performs the construction; it
   * is set once in the constructor.
   */
  private final SqlDelightBatchDispatcherModule module;

  private final Provider<Collector<ObservabilityData>> collectorProvider;

  private final Provider<Dispatcher<ObservabilityData>> dispatcherProvider;

  /**
   * The scheduler provider carries no message type, unlike the collector and dispatcher providers
   * above it.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<LogWriter> logWriterProvider;

  public SqlDelightBatchDispatcherModule_ProvideObservabilityDataBatchDispatcherFactory(
      SqlDelightBatchDispatcherModule module,
      Provider<Collector<ObservabilityData>> collectorProvider,
      Provider<Dispatcher<ObservabilityData>> dispatcherProvider,
      Provider<Scheduler> schedulerProvider, Provider<LogWriter> logWriterProvider) {
    this.module = module;
    this.collectorProvider = collectorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.schedulerProvider = schedulerProvider;
    this.logWriterProvider = logWriterProvider;
  }

  @Override
  public BatchDispatcher<ObservabilityData> get() {
    // The four providers are called in argument order, collector first, and an exception from any
    // of them ends the call before the module is reached. Nothing is stored between calls, so each
    // get() yields whatever the module returns that time.
    return provideObservabilityDataBatchDispatcher(module, collectorProvider.get(), dispatcherProvider.get(), schedulerProvider.get(), logWriterProvider.get());
  }

  public static SqlDelightBatchDispatcherModule_ProvideObservabilityDataBatchDispatcherFactory create(
      SqlDelightBatchDispatcherModule module,
      javax.inject.Provider<Collector<ObservabilityData>> collectorProvider,
      javax.inject.Provider<Dispatcher<ObservabilityData>> dispatcherProvider,
      javax.inject.Provider<Scheduler> schedulerProvider,
      javax.inject.Provider<LogWriter> logWriterProvider) {
    // Each javax.inject provider goes through Providers.asDaggerProvider before reaching the
    // constructor.
    return new SqlDelightBatchDispatcherModule_ProvideObservabilityDataBatchDispatcherFactory(module, Providers.asDaggerProvider(collectorProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(schedulerProvider), Providers.asDaggerProvider(logWriterProvider));
  }

  public static SqlDelightBatchDispatcherModule_ProvideObservabilityDataBatchDispatcherFactory create(
      SqlDelightBatchDispatcherModule module,
      Provider<Collector<ObservabilityData>> collectorProvider,
      Provider<Dispatcher<ObservabilityData>> dispatcherProvider,
      Provider<Scheduler> schedulerProvider, Provider<LogWriter> logWriterProvider) {
    return new SqlDelightBatchDispatcherModule_ProvideObservabilityDataBatchDispatcherFactory(module, collectorProvider, dispatcherProvider, schedulerProvider, logWriterProvider);
  }

  public static BatchDispatcher<ObservabilityData> provideObservabilityDataBatchDispatcher(
      SqlDelightBatchDispatcherModule instance, Collector<ObservabilityData> collector,
      Dispatcher<ObservabilityData> dispatcher, Scheduler scheduler, LogWriter logWriter) {
    // A null from the module becomes a NullPointerException here, which keeps null out of the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideObservabilityDataBatchDispatcher(collector, dispatcher, scheduler, logWriter));
  }
}
