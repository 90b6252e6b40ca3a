/*
 * Builds a MonitorLogDispatcher for Dagger by resolving six dependencies and handing them, with
 * the module instance, to MonitorLogSystemModule.provideLogUploader. The get() path resolves every
 * provider field at call time and then goes through the static provideLogUploader. That static
 * method can also be called directly when the caller already holds the dependencies. The two
 * create overloads differ only in the provider type they accept, and both end in the same
 * constructor. The class keeps no result of its own, so each get() reaches the module method
 * again.
 */
package com.stripe.monitorlogsystem.dagger;

import com.stripe.logwriter.LogWriter;
import com.stripe.monitorlogsystem.InMemoryMonitorLogRepository;
import com.stripe.monitorlogsystem.MonitorLogDispatcher;
import com.stripe.monitorlogsystem.MonitorLogUploadHandler;
import com.stripe.monitorlogsystem.OnDiskMonitorLogRepository;
import com.stripe.network.IsNetworkAvailableProvider;
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb;
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MonitorLogSystemModule_ProvideLogUploaderFactory implements Factory<MonitorLogDispatcher> {
  /**
   * Module instance whose provideLogUploader method builds the dispatcher; every get() calls this
   * same instance.
   */
  private final MonitorLogSystemModule module;

  private final Provider<LogWriter> logWriterProvider;

  /**
   * The two upload handlers share one generic type and differ only in payload type, ProxySpanPb
   * versus ObservabilityData, so swapping them in a call would not compile.
   */
  private final Provider<MonitorLogUploadHandler<ProxySpanPb>> uploadProxySpanPbProvider;

  private final Provider<MonitorLogUploadHandler<ObservabilityData>> uploadObservabilityDataProvider;

  private final Provider<OnDiskMonitorLogRepository> onDiskMonitorLogRepositoryProvider;

  private final Provider<InMemoryMonitorLogRepository> inMemoryMonitorLogRepositoryProvider;

  private final Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get().
   */
  public MonitorLogSystemModule_ProvideLogUploaderFactory(MonitorLogSystemModule module,
      Provider<LogWriter> logWriterProvider,
      Provider<MonitorLogUploadHandler<ProxySpanPb>> uploadProxySpanPbProvider,
      Provider<MonitorLogUploadHandler<ObservabilityData>> uploadObservabilityDataProvider,
      Provider<OnDiskMonitorLogRepository> onDiskMonitorLogRepositoryProvider,
      Provider<InMemoryMonitorLogRepository> inMemoryMonitorLogRepositoryProvider,
      Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider) {
    this.module = module;
    this.logWriterProvider = logWriterProvider;
    this.uploadProxySpanPbProvider = uploadProxySpanPbProvider;
    this.uploadObservabilityDataProvider = uploadObservabilityDataProvider;
    this.onDiskMonitorLogRepositoryProvider = onDiskMonitorLogRepositoryProvider;
    this.inMemoryMonitorLogRepositoryProvider = inMemoryMonitorLogRepositoryProvider;
    this.isNetworkAvailableProvider = isNetworkAvailableProvider;
  }

  @Override
  public MonitorLogDispatcher get() {
    // Java evaluates the arguments left to right, so all six providers are called in this order
    // before the module runs, and an exception from any of them stops the call before
    // provideLogUploader is reached.
    return provideLogUploader(module, logWriterProvider.get(), uploadProxySpanPbProvider.get(), uploadObservabilityDataProvider.get(), onDiskMonitorLogRepositoryProvider.get(), inMemoryMonitorLogRepositoryProvider.get(), isNetworkAvailableProvider.get());
  }

  /**
   * Overload for javax.inject providers: each is wrapped with Providers.asDaggerProvider so the
   * fields can keep the dagger.internal.Provider type.
   */
  public static MonitorLogSystemModule_ProvideLogUploaderFactory create(
      MonitorLogSystemModule module, javax.inject.Provider<LogWriter> logWriterProvider,
      javax.inject.Provider<MonitorLogUploadHandler<ProxySpanPb>> uploadProxySpanPbProvider,
      javax.inject.Provider<MonitorLogUploadHandler<ObservabilityData>> uploadObservabilityDataProvider,
      javax.inject.Provider<OnDiskMonitorLogRepository> onDiskMonitorLogRepositoryProvider,
      javax.inject.Provider<InMemoryMonitorLogRepository> inMemoryMonitorLogRepositoryProvider,
      javax.inject.Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider) {
    return new MonitorLogSystemModule_ProvideLogUploaderFactory(module, Providers.asDaggerProvider(logWriterProvider), Providers.asDaggerProvider(uploadProxySpanPbProvider), Providers.asDaggerProvider(uploadObservabilityDataProvider), Providers.asDaggerProvider(onDiskMonitorLogRepositoryProvider), Providers.asDaggerProvider(inMemoryMonitorLogRepositoryProvider), Providers.asDaggerProvider(isNetworkAvailableProvider));
  }

  /**
   * Overload for providers that are already dagger.internal.Provider; they are stored as given,
   * with no wrapping.
   */
  public static MonitorLogSystemModule_ProvideLogUploaderFactory create(
      MonitorLogSystemModule module, Provider<LogWriter> logWriterProvider,
      Provider<MonitorLogUploadHandler<ProxySpanPb>> uploadProxySpanPbProvider,
      Provider<MonitorLogUploadHandler<ObservabilityData>> uploadObservabilityDataProvider,
      Provider<OnDiskMonitorLogRepository> onDiskMonitorLogRepositoryProvider,
      Provider<InMemoryMonitorLogRepository> inMemoryMonitorLogRepositoryProvider,
      Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider) {
    return new MonitorLogSystemModule_ProvideLogUploaderFactory(module, logWriterProvider, uploadProxySpanPbProvider, uploadObservabilityDataProvider, onDiskMonitorLogRepositoryProvider, inMemoryMonitorLogRepositoryProvider, isNetworkAvailableProvider);
  }

  public static MonitorLogDispatcher provideLogUploader(MonitorLogSystemModule instance,
      LogWriter logWriter, MonitorLogUploadHandler<ProxySpanPb> uploadProxySpanPb,
      MonitorLogUploadHandler<ObservabilityData> uploadObservabilityData,
      OnDiskMonitorLogRepository onDiskMonitorLogRepository,
      InMemoryMonitorLogRepository inMemoryMonitorLogRepository,
      IsNetworkAvailableProvider isNetworkAvailableProvider) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here, so a
    // null dispatcher never reaches its users.
    return Preconditions.checkNotNullFromProvides(instance.provideLogUploader(logWriter, uploadProxySpanPb, uploadObservabilityData, onDiskMonitorLogRepository, inMemoryMonitorLogRepository, isNetworkAvailableProvider));
  }
}
