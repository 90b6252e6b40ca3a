/*
 * Supplies a BatchDispatcher for LogEvent by combining a LogEvent Collector and Dispatcher with a
 * Scheduler and a LogWriter through the module's provideLogEventBatchDispatcher method. The
 * factory stores the module and one provider for each of the four inputs. get() resolves them and
 * hands them to the static provideLogEventBatchDispatcher, which checks the module's result for
 * null. Either create overload may be used; the javax.inject one wraps each provider first.
 */
package com.stripe.batchdispatcher.dagger;

import com.stripe.batchdispatcher.BatchDispatcher;
import com.stripe.batchdispatcher.Collector;
import com.stripe.batchdispatcher.Dispatcher;
import com.stripe.batchdispatcher.Scheduler;
import com.stripe.logwriter.LogWriter;
import com.stripe.proto.terminal.clientlogger.pub.api.LogEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SqlDelightBatchDispatcherModule_ProvideLogEventBatchDispatcherFactory implements Factory<BatchDispatcher<LogEvent>> {
  private final SqlDelightBatchDispatcherModule module;

  /**
   * The collector and dispatcher providers are typed to LogEvent, so only implementations for that
   * message type can be wired in here.
   */
  private final Provider<Collector<LogEvent>> collectorProvider;

  private final Provider<Dispatcher<LogEvent>> dispatcherProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<LogWriter> logWriterProvider;

  public SqlDelightBatchDispatcherModule_ProvideLogEventBatchDispatcherFactory(
      SqlDelightBatchDispatcherModule module, Provider<Collector<LogEvent>> collectorProvider,
      Provider<Dispatcher<LogEvent>> dispatcherProvider, Provider<Scheduler> schedulerProvider,
      Provider<LogWriter> logWriterProvider) {
    this.module = module;
    this.collectorProvider = collectorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.schedulerProvider = schedulerProvider;
    this.logWriterProvider = logWriterProvider;
  }

  @Override
  public BatchDispatcher<LogEvent> get() {
    // Arguments are evaluated left to right, so the collector is obtained before the dispatcher,
    // scheduler and log writer. If one provider throws, the later ones are not called and no
    // dispatcher is built. The module is called afresh on every get().
    return provideLogEventBatchDispatcher(module, collectorProvider.get(), dispatcherProvider.get(), schedulerProvider.get(), logWriterProvider.get());
  }

  public static SqlDelightBatchDispatcherModule_ProvideLogEventBatchDispatcherFactory create(
      SqlDelightBatchDispatcherModule module,
      javax.inject.Provider<Collector<LogEvent>> collectorProvider,
      javax.inject.Provider<Dispatcher<LogEvent>> dispatcherProvider,
      javax.inject.Provider<Scheduler> schedulerProvider,
      javax.inject.Provider<LogWriter> logWriterProvider) {
    // Wrapping lets a plain javax.inject provider be used while the fields keep the
    // dagger.internal type.
    return new SqlDelightBatchDispatcherModule_ProvideLogEventBatchDispatcherFactory(module, Providers.asDaggerProvider(collectorProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(schedulerProvider), Providers.asDaggerProvider(logWriterProvider));
  }

  public static SqlDelightBatchDispatcherModule_ProvideLogEventBatchDispatcherFactory create(
      SqlDelightBatchDispatcherModule module, Provider<Collector<LogEvent>> collectorProvider,
      Provider<Dispatcher<LogEvent>> dispatcherProvider, Provider<Scheduler> schedulerProvider,
      Provider<LogWriter> logWriterProvider) {
    return new SqlDelightBatchDispatcherModule_ProvideLogEventBatchDispatcherFactory(module, collectorProvider, dispatcherProvider, schedulerProvider, logWriterProvider);
  }

  public static BatchDispatcher<LogEvent> provideLogEventBatchDispatcher(
      SqlDelightBatchDispatcherModule instance, Collector<LogEvent> collector,
      Dispatcher<LogEvent> dispatcher, Scheduler scheduler, LogWriter logWriter) {
    // Throws NullPointerException when the module returns null, so callers of get() can rely on a
    // non-null dispatcher.
    return Preconditions.checkNotNullFromProvides(instance.provideLogEventBatchDispatcher(collector, dispatcher, scheduler, logWriter));
  }
}
