/*
 * Supplies a BatchDispatcher for ProxySpanPb to the dependency graph. It passes a ProxySpanPb
 * Collector and Dispatcher, a Scheduler and a LogWriter to the module's
 * provideProxySpanPbBatchDispatcher method. The factory's state is the module and four providers,
 * all fixed at construction. get() resolves the providers and routes the values through the static
 * provideProxySpanPbBatchDispatcher, which also rejects a null result from the module.
 */
package com.stripe.batchdispatcher.dagger;

import com.stripe.batchdispatcher.BatchDispatcher;
import com.stripe.batchdispatcher.Collector;
import com.stripe.batchdispatcher.Dispatcher;
import com.stripe.batchdispatcher.Scheduler;
import com.stripe.logwriter.LogWriter;
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SqlDelightBatchDispatcherModule_ProvideProxySpanPbBatchDispatcherFactory implements Factory<BatchDispatcher<ProxySpanPb>> {
  private final SqlDelightBatchDispatcherModule module;

  /**
   * The collector and dispatcher providers are bound to ProxySpanPb and must match the
   * dispatcher's element type.
   */
  private final Provider<Collector<ProxySpanPb>> collectorProvider;

  private final Provider<Dispatcher<ProxySpanPb>> dispatcherProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<LogWriter> logWriterProvider;

  public SqlDelightBatchDispatcherModule_ProvideProxySpanPbBatchDispatcherFactory(
      SqlDelightBatchDispatcherModule module,
      Provider<Collector<ProxySpanPb>> collectorProvider,
      Provider<Dispatcher<ProxySpanPb>> dispatcherProvider,
      Provider<Scheduler> schedulerProvider, Provider<LogWriter> logWriterProvider) {
    this.module = module;
    this.collectorProvider = collectorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.schedulerProvider = schedulerProvider;
    this.logWriterProvider = logWriterProvider;
  }

  @Override
  public BatchDispatcher<ProxySpanPb> get() {
    // Providers are read in argument order, collector, dispatcher, scheduler, then log writer. An
    // exception from one skips the rest and the module call. Because no value is retained,
    // repeated get() calls each ask the module for a dispatcher.
    return provideProxySpanPbBatchDispatcher(module, collectorProvider.get(), dispatcherProvider.get(), schedulerProvider.get(), logWriterProvider.get());
  }

  public static SqlDelightBatchDispatcherModule_ProvideProxySpanPbBatchDispatcherFactory create(
      SqlDelightBatchDispatcherModule module,
      javax.inject.Provider<Collector<ProxySpanPb>> collectorProvider,
      javax.inject.Provider<Dispatcher<ProxySpanPb>> dispatcherProvider,
      javax.inject.Provider<Scheduler> schedulerProvider,
      javax.inject.Provider<LogWriter> logWriterProvider) {
    // Both create overloads end in the same constructor; this one first wraps every javax.inject
    // provider.
    return new SqlDelightBatchDispatcherModule_ProvideProxySpanPbBatchDispatcherFactory(module, Providers.asDaggerProvider(collectorProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(schedulerProvider), Providers.asDaggerProvider(logWriterProvider));
  }

  public static SqlDelightBatchDispatcherModule_ProvideProxySpanPbBatchDispatcherFactory create(
      SqlDelightBatchDispatcherModule module,
      Provider<Collector<ProxySpanPb>> collectorProvider,
      Provider<Dispatcher<ProxySpanPb>> dispatcherProvider,
      Provider<Scheduler> schedulerProvider, Provider<LogWriter> logWriterProvider) {
    return new SqlDelightBatchDispatcherModule_ProvideProxySpanPbBatchDispatcherFactory(module, collectorProvider, dispatcherProvider, schedulerProvider, logWriterProvider);
  }

  public static BatchDispatcher<ProxySpanPb> provideProxySpanPbBatchDispatcher(
      SqlDelightBatchDispatcherModule instance, Collector<ProxySpanPb> collector,
      Dispatcher<ProxySpanPb> dispatcher, Scheduler scheduler, LogWriter logWriter) {
    // If the module returns null, this throws a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideProxySpanPbBatchDispatcher(collector, dispatcher, scheduler, logWriter));
  }
}
