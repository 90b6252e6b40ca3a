/*
 * Supplies a MonitorLogUploadHandler for ObservabilityData from a MonitorLogSystemModule instance,
 * a KmpClientLoggerApi and a LogWriter. get() resolves the LogWriter at once but wraps apiProvider
 * in DoubleCheck.lazy. The API object is therefore obtained only when the handler first calls
 * get() on that Lazy, and is reused by that Lazy afterwards. The static provide method takes the
 * Lazy and the LogWriter, calls the module, and rejects a null handler.
 */
package com.stripe.monitorlogsystem.dagger;

import com.stripe.crpcclient.api.KmpClientLoggerApi;
import com.stripe.logwriter.LogWriter;
import com.stripe.monitorlogsystem.MonitorLogUploadHandler;
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MonitorLogSystemModule_ProvideLogUploadObservabilityDataFactory implements Factory<MonitorLogUploadHandler<ObservabilityData>> {
  private final MonitorLogSystemModule module;

  /**
   * Read only through a Lazy, so building a handler never triggers an API lookup.
   */
  private final Provider<KmpClientLoggerApi> apiProvider;

  private final Provider<LogWriter> logWriterProvider;

  public MonitorLogSystemModule_ProvideLogUploadObservabilityDataFactory(
      MonitorLogSystemModule module, Provider<KmpClientLoggerApi> apiProvider,
      Provider<LogWriter> logWriterProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.logWriterProvider = logWriterProvider;
  }

  @Override
  public MonitorLogUploadHandler<ObservabilityData> get() {
    // A new Lazy is made on each get(), so its cached API value belongs to that one handler. The
    // LogWriter, by contrast, is resolved eagerly here.
    return provideLogUploadObservabilityData(module, DoubleCheck.lazy(apiProvider), logWriterProvider.get());
  }

  public static MonitorLogSystemModule_ProvideLogUploadObservabilityDataFactory create(
      MonitorLogSystemModule module, javax.inject.Provider<KmpClientLoggerApi> apiProvider,
      javax.inject.Provider<LogWriter> logWriterProvider) {
    // Adapts both javax.inject providers into dagger.internal.Provider; the module is stored as
    // given.
    return new MonitorLogSystemModule_ProvideLogUploadObservabilityDataFactory(module, Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(logWriterProvider));
  }

  public static MonitorLogSystemModule_ProvideLogUploadObservabilityDataFactory create(
      MonitorLogSystemModule module, Provider<KmpClientLoggerApi> apiProvider,
      Provider<LogWriter> logWriterProvider) {
    return new MonitorLogSystemModule_ProvideLogUploadObservabilityDataFactory(module, apiProvider, logWriterProvider);
  }

  public static MonitorLogUploadHandler<ObservabilityData> provideLogUploadObservabilityData(
      MonitorLogSystemModule instance, Lazy<KmpClientLoggerApi> api, LogWriter logWriter) {
    // The module's instance method receives the Lazy unresolved. A null result becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLogUploadObservabilityData(api, logWriter));
  }
}
