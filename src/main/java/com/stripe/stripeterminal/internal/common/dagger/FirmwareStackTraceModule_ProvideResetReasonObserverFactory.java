/*
 * Assembles a ResetReasonObserver from a CoroutineScope, a ResetReasonRepository, a
 * StructuredEventLogger and a TerminalStatusManager. get() resolves the four providers in that
 * order and passes the values to FirmwareStackTraceModule.INSTANCE via provideResetReasonObserver,
 * which throws NullPointerException instead of returning null. It follows the same shape as the
 * stack-trace observer factory, except that it takes no ClearStackTraceHandler. Only providers are
 * stored, so every get() goes through the module method again.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.firmware.resetreason.ResetReasonObserver;
import com.stripe.firmware.resetreason.ResetReasonRepository;
import com.stripe.loggingmodels.StructuredEventLogger;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class FirmwareStackTraceModule_ProvideResetReasonObserverFactory implements Factory<ResetReasonObserver> {
  /**
   * Each dependency is kept as a provider and resolved only inside get().
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ResetReasonRepository> resetReasonRepositoryProvider;

  private final Provider<StructuredEventLogger> structuredEventLoggerProvider;

  private final Provider<TerminalStatusManager> terminalStatusManagerProvider;

  public FirmwareStackTraceModule_ProvideResetReasonObserverFactory(
      Provider<CoroutineScope> scopeProvider,
      Provider<ResetReasonRepository> resetReasonRepositoryProvider,
      Provider<StructuredEventLogger> structuredEventLoggerProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider) {
    this.scopeProvider = scopeProvider;
    this.resetReasonRepositoryProvider = resetReasonRepositoryProvider;
    this.structuredEventLoggerProvider = structuredEventLoggerProvider;
    this.terminalStatusManagerProvider = terminalStatusManagerProvider;
  }

  @Override
  public ResetReasonObserver get() {
    // If one provider throws, the providers after it are not called and no observer is built.
    return provideResetReasonObserver(scopeProvider.get(), resetReasonRepositoryProvider.get(), structuredEventLoggerProvider.get(), terminalStatusManagerProvider.get());
  }

  public static FirmwareStackTraceModule_ProvideResetReasonObserverFactory create(
      javax.inject.Provider<CoroutineScope> scopeProvider,
      javax.inject.Provider<ResetReasonRepository> resetReasonRepositoryProvider,
      javax.inject.Provider<StructuredEventLogger> structuredEventLoggerProvider,
      javax.inject.Provider<TerminalStatusManager> terminalStatusManagerProvider) {
    // The four javax.inject providers are wrapped one by one, in constructor order, so that the
    // two overloads store identical provider types.
    return new FirmwareStackTraceModule_ProvideResetReasonObserverFactory(Providers.asDaggerProvider(scopeProvider), Providers.asDaggerProvider(resetReasonRepositoryProvider), Providers.asDaggerProvider(structuredEventLoggerProvider), Providers.asDaggerProvider(terminalStatusManagerProvider));
  }

  public static FirmwareStackTraceModule_ProvideResetReasonObserverFactory create(
      Provider<CoroutineScope> scopeProvider,
      Provider<ResetReasonRepository> resetReasonRepositoryProvider,
      Provider<StructuredEventLogger> structuredEventLoggerProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider) {
    return new FirmwareStackTraceModule_ProvideResetReasonObserverFactory(scopeProvider, resetReasonRepositoryProvider, structuredEventLoggerProvider, terminalStatusManagerProvider);
  }

  public static ResetReasonObserver provideResetReasonObserver(CoroutineScope scope,
      ResetReasonRepository resetReasonRepository, StructuredEventLogger structuredEventLogger,
      TerminalStatusManager terminalStatusManager) {
    // Rejects a null observer from the module with NullPointerException, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(FirmwareStackTraceModule.INSTANCE.provideResetReasonObserver(scope, resetReasonRepository, structuredEventLogger, terminalStatusManager));
  }
}
