/*
 * Supplies the Collector that gathers ObservabilityData, built by an ObservabilityDataModule
 * instance from a log writer, a files directory, an exception listener and a monitor. The files
 * directory is the only input passed as a Lazy, so the File is resolved only if the collector asks
 * for it; the other three are fetched when get() runs. The module object given at creation is
 * stored and used for every call.
 */
package com.stripe.jvmcore.clientlogger.dagger;

import com.stripe.batchdispatcher.Collector;
import com.stripe.loggingmodels.LoggerExceptionListener;
import com.stripe.logwriter.LogWriter;
import com.stripe.monitorlogsystem.MonitorLogSystem;
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.io.File;

public final class ObservabilityDataModule_ProvideClientLoggerObservabilityDataCollectorFactory implements Factory<Collector<ObservabilityData>> {
  private final ObservabilityDataModule module;

  private final Provider<LogWriter> logWriterProvider;

  /**
   * Never read directly; get() wraps it in a Lazy before handing it to the module.
   */
  private final Provider<File> filesDirProvider;

  private final Provider<LoggerExceptionListener> loggerExceptionListenerProvider;

  private final Provider<MonitorLogSystem> monitorLogSystemProvider;

  public ObservabilityDataModule_ProvideClientLoggerObservabilityDataCollectorFactory(
      ObservabilityDataModule module, Provider<LogWriter> logWriterProvider,
      Provider<File> filesDirProvider,
      Provider<LoggerExceptionListener> loggerExceptionListenerProvider,
      Provider<MonitorLogSystem> monitorLogSystemProvider) {
    this.module = module;
    this.logWriterProvider = logWriterProvider;
    this.filesDirProvider = filesDirProvider;
    this.loggerExceptionListenerProvider = loggerExceptionListenerProvider;
    this.monitorLogSystemProvider = monitorLogSystemProvider;
  }

  @Override
  public Collector<ObservabilityData> get() {
    // Evaluation order is logWriter, then the Lazy wrapper around filesDirProvider with no File
    // resolved yet, then the listener and monitor. The Lazy resolves the File at most once and
    // keeps returning that same value afterwards.
    return provideClientLoggerObservabilityDataCollector(module, logWriterProvider.get(), DoubleCheck.lazy(filesDirProvider), loggerExceptionListenerProvider.get(), monitorLogSystemProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider; the module is passed through
   * unchanged.
   */
  public static ObservabilityDataModule_ProvideClientLoggerObservabilityDataCollectorFactory create(
      ObservabilityDataModule module, javax.inject.Provider<LogWriter> logWriterProvider,
      javax.inject.Provider<File> filesDirProvider,
      javax.inject.Provider<LoggerExceptionListener> loggerExceptionListenerProvider,
      javax.inject.Provider<MonitorLogSystem> monitorLogSystemProvider) {
    return new ObservabilityDataModule_ProvideClientLoggerObservabilityDataCollectorFactory(module, Providers.asDaggerProvider(logWriterProvider), Providers.asDaggerProvider(filesDirProvider), Providers.asDaggerProvider(loggerExceptionListenerProvider), Providers.asDaggerProvider(monitorLogSystemProvider));
  }

  public static ObservabilityDataModule_ProvideClientLoggerObservabilityDataCollectorFactory create(
      ObservabilityDataModule module, Provider<LogWriter> logWriterProvider,
      Provider<File> filesDirProvider,
      Provider<LoggerExceptionListener> loggerExceptionListenerProvider,
      Provider<MonitorLogSystem> monitorLogSystemProvider) {
    return new ObservabilityDataModule_ProvideClientLoggerObservabilityDataCollectorFactory(module, logWriterProvider, filesDirProvider, loggerExceptionListenerProvider, monitorLogSystemProvider);
  }

  /**
   * Static form that takes the module explicitly; checkNotNullFromProvides throws if the module
   * returns null.
   */
  public static Collector<ObservabilityData> provideClientLoggerObservabilityDataCollector(
      ObservabilityDataModule instance, LogWriter logWriter, Lazy<File> filesDir,
      LoggerExceptionListener loggerExceptionListener, MonitorLogSystem monitorLogSystem) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientLoggerObservabilityDataCollector(logWriter, filesDir, loggerExceptionListener, monitorLogSystem));
  }
}
