/*
 * Produces a BatchDispatcher for ObservabilityData by passing a log writer, collector, dispatcher
 * and scheduler to an ObservabilityDataModule. Unlike factories that call a module singleton, this
 * one holds the module object it was given and calls the provide method on it, so that object must
 * be supplied at creation. All four dependencies are resolved eagerly, in argument order, on each
 * get().
 */
package com.stripe.jvmcore.clientlogger.dagger;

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

public final class ObservabilityDataModule_ProvideBatchDispatcherFactory implements Factory<BatchDispatcher<ObservabilityData>> {
  /**
   * Module instance whose provideBatchDispatcher does the construction; it is fixed after the
   * constructor.
   */
  private final ObservabilityDataModule module;

  private final Provider<LogWriter> logWriterProvider;

  /**
   * The collector and dispatcher providers carry the same ObservabilityData type argument as the
   * result, so every part of the batch dispatcher handles one message type.
   */
  private final Provider<Collector<ObservabilityData>> collectorProvider;

  private final Provider<Dispatcher<ObservabilityData>> dispatcherProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ObservabilityDataModule_ProvideBatchDispatcherFactory(ObservabilityDataModule module,
      Provider<LogWriter> logWriterProvider,
      Provider<Collector<ObservabilityData>> collectorProvider,
      Provider<Dispatcher<ObservabilityData>> dispatcherProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.logWriterProvider = logWriterProvider;
    this.collectorProvider = collectorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BatchDispatcher<ObservabilityData> get() {
    // Resolves logWriter, collector, dispatcher and scheduler in that order each time; nothing is
    // cached here, so two calls mean two lookups for each dependency.
    return provideBatchDispatcher(module, logWriterProvider.get(), collectorProvider.get(), dispatcherProvider.get(), schedulerProvider.get());
  }

  /**
   * Passes the module through unchanged but adapts the four javax.inject providers to Dagger's
   * Provider type.
   */
  public static ObservabilityDataModule_ProvideBatchDispatcherFactory create(
      ObservabilityDataModule module, javax.inject.Provider<LogWriter> logWriterProvider,
      javax.inject.Provider<Collector<ObservabilityData>> collectorProvider,
      javax.inject.Provider<Dispatcher<ObservabilityData>> dispatcherProvider,
      javax.inject.Provider<Scheduler> schedulerProvider) {
    return new ObservabilityDataModule_ProvideBatchDispatcherFactory(module, Providers.asDaggerProvider(logWriterProvider), Providers.asDaggerProvider(collectorProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(schedulerProvider));
  }

  public static ObservabilityDataModule_ProvideBatchDispatcherFactory create(
      ObservabilityDataModule module, Provider<LogWriter> logWriterProvider,
      Provider<Collector<ObservabilityData>> collectorProvider,
      Provider<Dispatcher<ObservabilityData>> dispatcherProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ObservabilityDataModule_ProvideBatchDispatcherFactory(module, logWriterProvider, collectorProvider, dispatcherProvider, schedulerProvider);
  }

  /**
   * A null result from the module method makes checkNotNullFromProvides throw instead of
   * returning.
   */
  public static BatchDispatcher<ObservabilityData> provideBatchDispatcher(ObservabilityDataModule instance,
      LogWriter logWriter, Collector<ObservabilityData> collector,
      Dispatcher<ObservabilityData> dispatcher, Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(instance.provideBatchDispatcher(logWriter, collector, dispatcher, scheduler));
  }
}
