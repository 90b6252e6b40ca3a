/*
 * Builds the Dispatcher for ProxyEventPb events by gathering five inputs and passing them to the
 * event dispatcher module singleton. The inputs reach the module in three forms: the
 * ClientLoggerApi as a Lazy, the network flag as an unresolved Provider, and the coroutine
 * dispatcher, log writer and monitor as values fetched when get() runs. This lets the module put
 * off creating the API and read the network flag whenever it needs it, rather than a single value
 * captured up front.
 */
package com.stripe.jvmcore.clientlogger.dagger;

import com.stripe.batchdispatcher.Dispatcher;
import com.stripe.logwriter.LogWriter;
import com.stripe.monitorlogsystem.MonitorLogSystem;
import com.stripe.proto.api.gator.ProxyEventPb;
import com.stripe.proto.terminal.clientlogger.pub.api.ClientLoggerApi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EventDispatcherModule_ProvidesClientLoggerEventDispatcherFactory implements Factory<Dispatcher<ProxyEventPb>> {
  private final Provider<ClientLoggerApi> apiProvider;

  private final Provider<CoroutineDispatcher> ioProvider;

  /**
   * Unlike the other fields, this provider is handed over unresolved in get(), so the callee
   * receives the Provider itself and not a Boolean.
   */
  private final Provider<Boolean> isNetworkAvailableProvider;

  private final Provider<LogWriter> logWriterProvider;

  private final Provider<MonitorLogSystem> monitorLogSystemProvider;

  public EventDispatcherModule_ProvidesClientLoggerEventDispatcherFactory(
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
  public Dispatcher<ProxyEventPb> get() {
    // DoubleCheck.lazy wraps apiProvider so the ClientLoggerApi is only created on the first
    // Lazy.get() and then reused by that Lazy. The plain values are then fetched in argument
    // order: io, logWriter, then monitorLogSystem.
    return providesClientLoggerEventDispatcher(DoubleCheck.lazy(apiProvider), ioProvider.get(), isNetworkAvailableProvider, logWriterProvider.get(), monitorLogSystemProvider.get());
  }

  /**
   * Overload for javax.inject providers; each of the five is adapted with
   * Providers.asDaggerProvider before being stored.
   */
  public static EventDispatcherModule_ProvidesClientLoggerEventDispatcherFactory create(
      javax.inject.Provider<ClientLoggerApi> apiProvider,
      javax.inject.Provider<CoroutineDispatcher> ioProvider,
      javax.inject.Provider<Boolean> isNetworkAvailableProvider,
      javax.inject.Provider<LogWriter> logWriterProvider,
      javax.inject.Provider<MonitorLogSystem> monitorLogSystemProvider) {
    return new EventDispatcherModule_ProvidesClientLoggerEventDispatcherFactory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(ioProvider), Providers.asDaggerProvider(isNetworkAvailableProvider), Providers.asDaggerProvider(logWriterProvider), Providers.asDaggerProvider(monitorLogSystemProvider));
  }

  public static EventDispatcherModule_ProvidesClientLoggerEventDispatcherFactory create(
      Provider<ClientLoggerApi> apiProvider, Provider<CoroutineDispatcher> ioProvider,
      Provider<Boolean> isNetworkAvailableProvider, Provider<LogWriter> logWriterProvider,
      Provider<MonitorLogSystem> monitorLogSystemProvider) {
    return new EventDispatcherModule_ProvidesClientLoggerEventDispatcherFactory(apiProvider, ioProvider, isNetworkAvailableProvider, logWriterProvider, monitorLogSystemProvider);
  }

  /**
   * Throws via checkNotNullFromProvides if the module yields null, so callers always get a
   * non-null dispatcher or an exception.
   */
  public static Dispatcher<ProxyEventPb> providesClientLoggerEventDispatcher(Lazy<ClientLoggerApi> api,
      CoroutineDispatcher io, javax.inject.Provider<Boolean> isNetworkAvailable, LogWriter logWriter,
      MonitorLogSystem monitorLogSystem) {
    return Preconditions.checkNotNullFromProvides(EventDispatcherModule.INSTANCE.providesClientLoggerEventDispatcher(api, io, isNetworkAvailable, logWriter, monitorLogSystem));
  }
}
