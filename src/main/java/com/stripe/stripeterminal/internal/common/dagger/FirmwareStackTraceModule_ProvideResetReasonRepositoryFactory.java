/*
 * Supplies a ResetReasonRepository by resolving a CoroutineScope on each get() and handing it to
 * FirmwareStackTraceModule.INSTANCE. The static provideResetReasonRepository performs that call
 * and throws NullPointerException if the module returns null. Nothing is cached here, so each
 * get() yields a new module call.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.firmware.resetreason.ResetReasonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class FirmwareStackTraceModule_ProvideResetReasonRepositoryFactory implements Factory<ResetReasonRepository> {
  private final Provider<CoroutineScope> scopeProvider;

  public FirmwareStackTraceModule_ProvideResetReasonRepositoryFactory(
      Provider<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ResetReasonRepository get() {
    return provideResetReasonRepository(scopeProvider.get());
  }

  public static FirmwareStackTraceModule_ProvideResetReasonRepositoryFactory create(
      javax.inject.Provider<CoroutineScope> scopeProvider) {
    // Wraps a javax.inject provider with Providers.asDaggerProvider; the next overload accepts a
    // dagger provider directly.
    return new FirmwareStackTraceModule_ProvideResetReasonRepositoryFactory(Providers.asDaggerProvider(scopeProvider));
  }

  public static FirmwareStackTraceModule_ProvideResetReasonRepositoryFactory create(
      Provider<CoroutineScope> scopeProvider) {
    return new FirmwareStackTraceModule_ProvideResetReasonRepositoryFactory(scopeProvider);
  }

  /**
   * Callers holding a scope can build the repository here without a provider, with the same null
   * check.
   */
  public static ResetReasonRepository provideResetReasonRepository(CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(FirmwareStackTraceModule.INSTANCE.provideResetReasonRepository(scope));
  }
}
