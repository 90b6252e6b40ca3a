/*
 * Supplies an ErrorReporterTagsProvider by passing the app coroutine scope and the
 * TerminalStatusManager to an ErrorReporterModule instance given at construction. The two upstream
 * providers are stored unresolved and are read only inside get(). Every get() call therefore
 * fetches both values again and calls the module method once more, and nothing is cached in this
 * class. Any sharing of the result depends on how the surrounding graph wraps this factory.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.log.ErrorReporterTagsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class ErrorReporterModule_ProvideErrorReporterTagsProviderFactory implements Factory<ErrorReporterTagsProvider> {
  private final ErrorReporterModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<TerminalStatusManager> terminalStatusManagerProvider;

  public ErrorReporterModule_ProvideErrorReporterTagsProviderFactory(ErrorReporterModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.terminalStatusManagerProvider = terminalStatusManagerProvider;
  }

  @Override
  public ErrorReporterTagsProvider get() {
    // Java evaluates these arguments left to right, so the scope is requested before the status
    // manager. A failure in either provider surfaces here, before the module is called.
    return provideErrorReporterTagsProvider(module, appScopeProvider.get(), terminalStatusManagerProvider.get());
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider, so both overloads store the
   * same field type.
   */
  public static ErrorReporterModule_ProvideErrorReporterTagsProviderFactory create(
      ErrorReporterModule module, javax.inject.Provider<CoroutineScope> appScopeProvider,
      javax.inject.Provider<TerminalStatusManager> terminalStatusManagerProvider) {
    return new ErrorReporterModule_ProvideErrorReporterTagsProviderFactory(module, Providers.asDaggerProvider(appScopeProvider), Providers.asDaggerProvider(terminalStatusManagerProvider));
  }

  public static ErrorReporterModule_ProvideErrorReporterTagsProviderFactory create(
      ErrorReporterModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider) {
    return new ErrorReporterModule_ProvideErrorReporterTagsProviderFactory(module, appScopeProvider, terminalStatusManagerProvider);
  }

  public static ErrorReporterTagsProvider provideErrorReporterTagsProvider(ErrorReporterModule instance,
      CoroutineScope appScope, TerminalStatusManager terminalStatusManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorReporterTagsProvider(appScope, terminalStatusManager));
  }
}
