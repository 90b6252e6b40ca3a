/*
 * Builds a BatchDispatcher for gator LogEvent records from a Collector, a Dispatcher, a Scheduler
 * and a LogWriter by calling provideGatorBatchDispatcher on a held EventLoggerModule instance. The
 * four parts are resolved from their providers each time get() runs and are then passed to the
 * module in the order collector, dispatcher, scheduler, log writer.
 */
package com.stripe.jvmcore.logging.dagger;

import com.stripe.batchdispatcher.BatchDispatcher;
import com.stripe.batchdispatcher.Collector;
import com.stripe.batchdispatcher.Dispatcher;
import com.stripe.batchdispatcher.Scheduler;
import com.stripe.logwriter.LogWriter;
import com.stripe.proto.api.gator.LogEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EventLoggerModule_ProvideGatorBatchDispatcherFactory implements Factory<BatchDispatcher<LogEvent>> {
  // The module object whose provide method builds the batch dispatcher; it is kept as given and
  // reused across calls.
  private final EventLoggerModule module;

  // Source of the Collector for LogEvent, which is the first argument passed to the module.
  private final Provider<Collector<LogEvent>> collectorProvider;

  // Named gatorProvider here, but passed on as the module's gatorDispatcher argument.
  private final Provider<Dispatcher<LogEvent>> gatorProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<LogWriter> logWriterProvider;

  public EventLoggerModule_ProvideGatorBatchDispatcherFactory(EventLoggerModule module,
      Provider<Collector<LogEvent>> collectorProvider,
      Provider<Dispatcher<LogEvent>> gatorProvider, Provider<Scheduler> schedulerProvider,
      Provider<LogWriter> logWriterProvider) {
    this.module = module;
    this.collectorProvider = collectorProvider;
    this.gatorProvider = gatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.logWriterProvider = logWriterProvider;
  }

  @Override
  public BatchDispatcher<LogEvent> get() {
    // Arguments resolve left to right, so a failure in the collector provider stops the
    // dispatcher, scheduler and log writer providers from being consulted.
    return provideGatorBatchDispatcher(module, collectorProvider.get(), gatorProvider.get(), schedulerProvider.get(), logWriterProvider.get());
  }

  public static EventLoggerModule_ProvideGatorBatchDispatcherFactory create(
      EventLoggerModule module, javax.inject.Provider<Collector<LogEvent>> collectorProvider,
      javax.inject.Provider<Dispatcher<LogEvent>> gatorProvider,
      javax.inject.Provider<Scheduler> schedulerProvider,
      javax.inject.Provider<LogWriter> logWriterProvider) {
    // Wraps all four javax.inject providers for the Dagger-typed constructor; the module needs no
    // wrapping.
    return new EventLoggerModule_ProvideGatorBatchDispatcherFactory(module, Providers.asDaggerProvider(collectorProvider), Providers.asDaggerProvider(gatorProvider), Providers.asDaggerProvider(schedulerProvider), Providers.asDaggerProvider(logWriterProvider));
  }

  public static EventLoggerModule_ProvideGatorBatchDispatcherFactory create(
      EventLoggerModule module, Provider<Collector<LogEvent>> collectorProvider,
      Provider<Dispatcher<LogEvent>> gatorProvider, Provider<Scheduler> schedulerProvider,
      Provider<LogWriter> logWriterProvider) {
    return new EventLoggerModule_ProvideGatorBatchDispatcherFactory(module, collectorProvider, gatorProvider, schedulerProvider, logWriterProvider);
  }

  public static BatchDispatcher<LogEvent> provideGatorBatchDispatcher(EventLoggerModule instance,
      Collector<LogEvent> collector, Dispatcher<LogEvent> gatorDispatcher, Scheduler scheduler,
      LogWriter logWriter) {
    // A null BatchDispatcher from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGatorBatchDispatcher(collector, gatorDispatcher, scheduler, logWriter));
  }
}
