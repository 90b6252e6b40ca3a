/*
 * Builds the client logger's trace-span dispatcher from five injected dependencies by forwarding
 * them to TraceDispatcherModule.INSTANCE. The create overloads adapt or store the providers. get()
 * resolves the providers on every call, and the static method does the construction and rejects a
 * null result. The factory keeps no built instance, so each get() call returns whatever the module
 * builds from a fresh set of arguments.
 */
package com.stripe.jvmcore.clientlogger.dagger;

import com.stripe.batchdispatcher.Dispatcher;
import com.stripe.logwriter.LogWriter;
import com.stripe.monitorlogsystem.MonitorLogSystem;
import com.stripe.proto.api.gator.ProxySpanPb;
import com.stripe.proto.terminal.clientlogger.pub.api.ClientLoggerApi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TraceDispatcherModule_ProvidesClientLoggerTraceDispatcherFactory implements Factory<Dispatcher<ProxySpanPb>> {
  /**
   * Wrapped lazily in get(), so the API object is not requested from this provider until the
   * dispatcher first asks the Lazy for it.
   */
  private final Provider<ClientLoggerApi> apiProvider;

  private final Provider<CoroutineDispatcher> ioProvider;

  /**
   * Passed on as a provider rather than a value, so the dispatcher can read the network state each
   * time it needs it instead of a single snapshot taken at construction.
   */
  private final Provider<Boolean> isNetworkAvailableProvider;

  private final Provider<LogWriter> logWriterProvider;

  private final Provider<MonitorLogSystem> monitorLogSystemProvider;

  public TraceDispatcherModule_ProvidesClientLoggerTraceDispatcherFactory(
      Provider<ClientLoggerApi> apiProvider, Provider<CoroutineDispatcher> ioProvider,
      Provider<Boolean> isNetworkAvailableProvider, Provider<LogWriter> logWriterProvider,
      Provider<MonitorLogSystem> monitorLogSystemProvider) {
    this.apiProvider = apiProvider;
    this.ioProvider = ioProvider;
    this.isNetworkAvailableProvider = isNetworkAvailableProvider;
    this.logWriterProvider = logWriterProvider;
    this.monitorLogSystemProvider = monitorLogSystemProvider;
  }

  @Override
  public Dispatcher<ProxySpanPb> get() {
    // The io, log writer and monitor providers are resolved here, before the module runs.
    // DoubleCheck.lazy memoizes the API only within one Lazy, and a new Lazy is made on every
    // get() call.
    return providesClientLoggerTraceDispatcher(DoubleCheck.lazy(apiProvider), ioProvider.get(), isNetworkAvailableProvider, logWriterProvider.get(), monitorLogSystemProvider.get());
  }

  /**
   * Accepts plain javax.inject providers and wraps each with Providers.asDaggerProvider, so the
   * constructor only ever receives the Dagger Provider type.
   */
  public static TraceDispatcherModule_ProvidesClientLoggerTraceDispatcherFactory create(
      javax.inject.Provider<ClientLoggerApi> apiProvider,
      javax.inject.Provider<CoroutineDispatcher> ioProvider,
      javax.inject.Provider<Boolean> isNetworkAvailableProvider,
      javax.inject.Provider<LogWriter> logWriterProvider,
      javax.inject.Provider<MonitorLogSystem> monitorLogSystemProvider) {
    return new TraceDispatcherModule_ProvidesClientLoggerTraceDispatcherFactory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(ioProvider), Providers.asDaggerProvider(isNetworkAvailableProvider), Providers.asDaggerProvider(logWriterProvider), Providers.asDaggerProvider(monitorLogSystemProvider));
  }

  public static TraceDispatcherModule_ProvidesClientLoggerTraceDispatcherFactory create(
      Provider<ClientLoggerApi> apiProvider, Provider<CoroutineDispatcher> ioProvider,
      Provider<Boolean> isNetworkAvailableProvider, Provider<LogWriter> logWriterProvider,
      Provider<MonitorLogSystem> monitorLogSystemProvider) {
    return new TraceDispatcherModule_ProvidesClientLoggerTraceDispatcherFactory(apiProvider, ioProvider, isNetworkAvailableProvider, logWriterProvider, monitorLogSystemProvider);
  }

  public static Dispatcher<ProxySpanPb> providesClientLoggerTraceDispatcher(
      Lazy<ClientLoggerApi> api, CoroutineDispatcher io,
      javax.inject.Provider<Boolean> isNetworkAvailable, LogWriter logWriter,
      MonitorLogSystem monitorLogSystem) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands back null.
    return Preconditions.checkNotNullFromProvides(TraceDispatcherModule.INSTANCE.providesClientLoggerTraceDispatcher(api, io, isNetworkAvailable, logWriter, monitorLogSystem));
  }
}
