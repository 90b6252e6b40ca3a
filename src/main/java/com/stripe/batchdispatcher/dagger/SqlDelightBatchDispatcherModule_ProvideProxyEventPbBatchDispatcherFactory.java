/*
 * Supplies a BatchDispatcher for ProxyEventPb through the module's
 * provideProxyEventPbBatchDispatcher method. That method receives a ProxyEventPb Collector and
 * Dispatcher along with a Scheduler and a LogWriter. After one of the create overloads builds the
 * factory, get() pulls a value from each stored provider and passes them with the module to the
 * static provideProxyEventPbBatchDispatcher. The static method calls the module and refuses a null
 * result.
 */
package com.stripe.batchdispatcher.dagger;

import com.stripe.batchdispatcher.BatchDispatcher;
import com.stripe.batchdispatcher.Collector;
import com.stripe.batchdispatcher.Dispatcher;
import com.stripe.batchdispatcher.Scheduler;
import com.stripe.logwriter.LogWriter;
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SqlDelightBatchDispatcherModule_ProvideProxyEventPbBatchDispatcherFactory implements Factory<BatchDispatcher<ProxyEventPb>> {
  private final SqlDelightBatchDispatcherModule module;

  /**
   * Typed to ProxyEventPb, so this provider can only supply a collector for that message type.
   */
  private final Provider<Collector<ProxyEventPb>> collectorProvider;

  private final Provider<Dispatcher<ProxyEventPb>> dispatcherProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<LogWriter> logWriterProvider;

  public SqlDelightBatchDispatcherModule_ProvideProxyEventPbBatchDispatcherFactory(
      SqlDelightBatchDispatcherModule module,
      Provider<Collector<ProxyEventPb>> collectorProvider,
      Provider<Dispatcher<ProxyEventPb>> dispatcherProvider,
      Provider<Scheduler> schedulerProvider, Provider<LogWriter> logWriterProvider) {
    // Fields are only assigned here; no provider is invoked until get().
    this.module = module;
    this.collectorProvider = collectorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.schedulerProvider = schedulerProvider;
    this.logWriterProvider = logWriterProvider;
  }

  @Override
  public BatchDispatcher<ProxyEventPb> get() {
    // The collector is resolved first and the log writer last, following Java's left-to-right
    // argument order. A provider that throws prevents the module call. Every invocation of get()
    // reaches the module again rather than reusing an earlier dispatcher.
    return provideProxyEventPbBatchDispatcher(module, collectorProvider.get(), dispatcherProvider.get(), schedulerProvider.get(), logWriterProvider.get());
  }

  public static SqlDelightBatchDispatcherModule_ProvideProxyEventPbBatchDispatcherFactory create(
      SqlDelightBatchDispatcherModule module,
      javax.inject.Provider<Collector<ProxyEventPb>> collectorProvider,
      javax.inject.Provider<Dispatcher<ProxyEventPb>> dispatcherProvider,
      javax.inject.Provider<Scheduler> schedulerProvider,
      javax.inject.Provider<LogWriter> logWriterProvider) {
    // The javax.inject providers are adapted with Providers.asDaggerProvider so they match the
    // constructor's parameter types.
    return new SqlDelightBatchDispatcherModule_ProvideProxyEventPbBatchDispatcherFactory(module, Providers.asDaggerProvider(collectorProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(schedulerProvider), Providers.asDaggerProvider(logWriterProvider));
  }

  public static SqlDelightBatchDispatcherModule_ProvideProxyEventPbBatchDispatcherFactory create(
      SqlDelightBatchDispatcherModule module,
      Provider<Collector<ProxyEventPb>> collectorProvider,
      Provider<Dispatcher<ProxyEventPb>> dispatcherProvider,
      Provider<Scheduler> schedulerProvider, Provider<LogWriter> logWriterProvider) {
    // No adaptation is needed here because the arguments are already dagger.internal providers.
    return new SqlDelightBatchDispatcherModule_ProvideProxyEventPbBatchDispatcherFactory(module, collectorProvider, dispatcherProvider, schedulerProvider, logWriterProvider);
  }

  public static BatchDispatcher<ProxyEventPb> provideProxyEventPbBatchDispatcher(
      SqlDelightBatchDispatcherModule instance, Collector<ProxyEventPb> collector,
      Dispatcher<ProxyEventPb> dispatcher, Scheduler scheduler, LogWriter logWriter) {
    // Preconditions.checkNotNullFromProvides raises a NullPointerException if the module hands
    // back null.
    return Preconditions.checkNotNullFromProvides(instance.provideProxyEventPbBatchDispatcher(collector, dispatcher, scheduler, logWriter));
  }
}
