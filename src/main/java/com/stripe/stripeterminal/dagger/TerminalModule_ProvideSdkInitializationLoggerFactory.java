/*
 * Creates an SdkInitializationLogger for Dagger from four dependencies: an app-data absolute path
 * string, an okio FileSystem, a LoggerFactory and a StructuredEventLogger. get() resolves all four
 * from their providers, in that order, then calls the static helper, which forwards them to the
 * module and rejects a null result. Nothing is cached, so each get() resolves the dependencies
 * again and invokes the module again.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.loggingmodels.StructuredEventLogger;
import com.stripe.terminalsession.observability.SdkInitializationLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okio.FileSystem;

public final class TerminalModule_ProvideSdkInitializationLoggerFactory implements Factory<SdkInitializationLogger> {
  private final TerminalModule module;

  /**
   * Supplies the path as a plain String; the module receives it unchanged as appDataAbsolutePath.
   */
  private final Provider<String> appDataAbsolutePathProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  private final Provider<StructuredEventLogger> structuredEventLoggerProvider;

  public TerminalModule_ProvideSdkInitializationLoggerFactory(TerminalModule module,
      Provider<String> appDataAbsolutePathProvider, Provider<FileSystem> fileSystemProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<StructuredEventLogger> structuredEventLoggerProvider) {
    this.module = module;
    this.appDataAbsolutePathProvider = appDataAbsolutePathProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.structuredEventLoggerProvider = structuredEventLoggerProvider;
  }

  @Override
  public SdkInitializationLogger get() {
    // All four providers are called before the module, left to right; an exception from any of
    // them aborts the call before a logger is built.
    return provideSdkInitializationLogger(module, appDataAbsolutePathProvider.get(), fileSystemProvider.get(), loggerFactoryProvider.get(), structuredEventLoggerProvider.get());
  }

  public static TerminalModule_ProvideSdkInitializationLoggerFactory create(TerminalModule module,
      javax.inject.Provider<String> appDataAbsolutePathProvider,
      javax.inject.Provider<FileSystem> fileSystemProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
      javax.inject.Provider<StructuredEventLogger> structuredEventLoggerProvider) {
    // Adapts each javax.inject.Provider with Providers.asDaggerProvider; the other overload takes
    // Dagger providers as they are.
    return new TerminalModule_ProvideSdkInitializationLoggerFactory(module, Providers.asDaggerProvider(appDataAbsolutePathProvider), Providers.asDaggerProvider(fileSystemProvider), Providers.asDaggerProvider(loggerFactoryProvider), Providers.asDaggerProvider(structuredEventLoggerProvider));
  }

  public static TerminalModule_ProvideSdkInitializationLoggerFactory create(TerminalModule module,
      Provider<String> appDataAbsolutePathProvider, Provider<FileSystem> fileSystemProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<StructuredEventLogger> structuredEventLoggerProvider) {
    return new TerminalModule_ProvideSdkInitializationLoggerFactory(module, appDataAbsolutePathProvider, fileSystemProvider, loggerFactoryProvider, structuredEventLoggerProvider);
  }

  public static SdkInitializationLogger provideSdkInitializationLogger(TerminalModule instance,
      String appDataAbsolutePath, FileSystem fileSystem, LoggerFactory loggerFactory,
      StructuredEventLogger structuredEventLogger) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // static path and get() give the same non-null guarantee.
    return Preconditions.checkNotNullFromProvides(instance.provideSdkInitializationLogger(appDataAbsolutePath, fileSystem, loggerFactory, structuredEventLogger));
  }
}
