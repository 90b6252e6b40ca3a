/*
 * Assembles a FirmwareStackTraceObserver from a CoroutineScope, a FirmwareStackTraceRepository, a
 * StructuredEventLogger, a TerminalStatusManager and a ClearStackTraceHandler. Each get() resolves
 * all five providers, left to right as Java evaluates arguments, then hands the values to
 * FirmwareStackTraceModule.INSTANCE through provideFirmwareStackTraceObserver, which throws if the
 * module returns null. The repository and handler are the same types that the repository and
 * handler factories here produce, but which instances arrive depends on how these providers were
 * wired. Only the providers are stored, so each get() yields whatever the module method returns
 * for freshly resolved inputs.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.firmware.stacktrace.ClearStackTraceHandler;
import com.stripe.firmware.stacktrace.FirmwareStackTraceObserver;
import com.stripe.firmware.stacktrace.FirmwareStackTraceRepository;
import com.stripe.loggingmodels.StructuredEventLogger;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class FirmwareStackTraceModule_ProvideFirmwareStackTraceObserverFactory implements Factory<FirmwareStackTraceObserver> {
  /**
   * Providers are held instead of values so that each dependency is only touched when get() runs.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<FirmwareStackTraceRepository> firmwareStackTraceRepositoryProvider;

  private final Provider<StructuredEventLogger> structuredEventLoggerProvider;

  private final Provider<TerminalStatusManager> terminalStatusManagerProvider;

  private final Provider<ClearStackTraceHandler> clearStackTraceHandlerProvider;

  public FirmwareStackTraceModule_ProvideFirmwareStackTraceObserverFactory(
      Provider<CoroutineScope> scopeProvider,
      Provider<FirmwareStackTraceRepository> firmwareStackTraceRepositoryProvider,
      Provider<StructuredEventLogger> structuredEventLoggerProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<ClearStackTraceHandler> clearStackTraceHandlerProvider) {
    this.scopeProvider = scopeProvider;
    this.firmwareStackTraceRepositoryProvider = firmwareStackTraceRepositoryProvider;
    this.structuredEventLoggerProvider = structuredEventLoggerProvider;
    this.terminalStatusManagerProvider = terminalStatusManagerProvider;
    this.clearStackTraceHandlerProvider = clearStackTraceHandlerProvider;
  }

  @Override
  public FirmwareStackTraceObserver get() {
    // If any provider throws, the module method is not reached and the providers after it in this
    // argument list are never called.
    return provideFirmwareStackTraceObserver(scopeProvider.get(), firmwareStackTraceRepositoryProvider.get(), structuredEventLoggerProvider.get(), terminalStatusManagerProvider.get(), clearStackTraceHandlerProvider.get());
  }

  public static FirmwareStackTraceModule_ProvideFirmwareStackTraceObserverFactory create(
      javax.inject.Provider<CoroutineScope> scopeProvider,
      javax.inject.Provider<FirmwareStackTraceRepository> firmwareStackTraceRepositoryProvider,
      javax.inject.Provider<StructuredEventLogger> structuredEventLoggerProvider,
      javax.inject.Provider<TerminalStatusManager> terminalStatusManagerProvider,
      javax.inject.Provider<ClearStackTraceHandler> clearStackTraceHandlerProvider) {
    // Each javax.inject provider is wrapped so the constructor sees only dagger.internal.Provider;
    // the argument order must match the constructor's parameter order.
    return new FirmwareStackTraceModule_ProvideFirmwareStackTraceObserverFactory(Providers.asDaggerProvider(scopeProvider), Providers.asDaggerProvider(firmwareStackTraceRepositoryProvider), Providers.asDaggerProvider(structuredEventLoggerProvider), Providers.asDaggerProvider(terminalStatusManagerProvider), Providers.asDaggerProvider(clearStackTraceHandlerProvider));
  }

  public static FirmwareStackTraceModule_ProvideFirmwareStackTraceObserverFactory create(
      Provider<CoroutineScope> scopeProvider,
      Provider<FirmwareStackTraceRepository> firmwareStackTraceRepositoryProvider,
      Provider<StructuredEventLogger> structuredEventLoggerProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<ClearStackTraceHandler> clearStackTraceHandlerProvider) {
    return new FirmwareStackTraceModule_ProvideFirmwareStackTraceObserverFactory(scopeProvider, firmwareStackTraceRepositoryProvider, structuredEventLoggerProvider, terminalStatusManagerProvider, clearStackTraceHandlerProvider);
  }

  public static FirmwareStackTraceObserver provideFirmwareStackTraceObserver(
      CoroutineScope scope, FirmwareStackTraceRepository firmwareStackTraceRepository,
      StructuredEventLogger structuredEventLogger, TerminalStatusManager terminalStatusManager,
      ClearStackTraceHandler clearStackTraceHandler) {
    // Throws NullPointerException instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(FirmwareStackTraceModule.INSTANCE.provideFirmwareStackTraceObserver(scope, firmwareStackTraceRepository, structuredEventLogger, terminalStatusManager, clearStackTraceHandler));
  }
}
