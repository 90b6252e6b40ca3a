/*
 * Supplies a MonitorLogUploadHandler for ProxySpanPb, built by a MonitorLogSystemModule instance
 * from a KmpClientLoggerApi and a LogWriter. On each get(), the LogWriter is taken from its
 * provider straight away, while the API provider is wrapped in DoubleCheck.lazy. The API is
 * therefore fetched at most once per Lazy, on its first use. The static provide method forwards
 * both to the module and turns a null result into a NullPointerException.
 */
package com.stripe.monitorlogsystem.dagger;

import com.stripe.crpcclient.api.KmpClientLoggerApi;
import com.stripe.logwriter.LogWriter;
import com.stripe.monitorlogsystem.MonitorLogUploadHandler;
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MonitorLogSystemModule_ProvideLogUploadProxySpanPbFactory implements Factory<MonitorLogUploadHandler<ProxySpanPb>> {
  private final MonitorLogSystemModule module;

  /**
   * Never resolved directly in this class; it is always handed on inside a Lazy.
   */
  private final Provider<KmpClientLoggerApi> apiProvider;

  private final Provider<LogWriter> logWriterProvider;

  public MonitorLogSystemModule_ProvideLogUploadProxySpanPbFactory(
      MonitorLogSystemModule module, Provider<KmpClientLoggerApi> apiProvider,
      Provider<LogWriter> logWriterProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.logWriterProvider = logWriterProvider;
  }

  @Override
  public MonitorLogUploadHandler<ProxySpanPb> get() {
    // Each call wraps the provider in a fresh Lazy, so separate handlers hold separate cached
    // lookups, while the LogWriter is fetched now.
    return provideLogUploadProxySpanPb(module, DoubleCheck.lazy(apiProvider), logWriterProvider.get());
  }

  public static MonitorLogSystemModule_ProvideLogUploadProxySpanPbFactory create(
      MonitorLogSystemModule module, javax.inject.Provider<KmpClientLoggerApi> apiProvider,
      javax.inject.Provider<LogWriter> logWriterProvider) {
    // Both javax.inject providers are adapted to dagger.internal.Provider before storing.
    return new MonitorLogSystemModule_ProvideLogUploadProxySpanPbFactory(module, Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(logWriterProvider));
  }

  public static MonitorLogSystemModule_ProvideLogUploadProxySpanPbFactory create(
      MonitorLogSystemModule module, Provider<KmpClientLoggerApi> apiProvider,
      Provider<LogWriter> logWriterProvider) {
    return new MonitorLogSystemModule_ProvideLogUploadProxySpanPbFactory(module, apiProvider, logWriterProvider);
  }

  public static MonitorLogUploadHandler<ProxySpanPb> provideLogUploadProxySpanPb(
      MonitorLogSystemModule instance, Lazy<KmpClientLoggerApi> api, LogWriter logWriter) {
    // The Lazy reaches the module unresolved, so this call itself does not touch the API provider.
    return Preconditions.checkNotNullFromProvides(instance.provideLogUploadProxySpanPb(api, logWriter));
  }
}
