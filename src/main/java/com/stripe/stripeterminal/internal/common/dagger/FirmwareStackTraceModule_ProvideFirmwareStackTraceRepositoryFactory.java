/*
 * Supplies a FirmwareStackTraceRepository by resolving a CoroutineScope on each get() and passing
 * it to the provide method on FirmwareStackTraceModule.INSTANCE. The static
 * provideFirmwareStackTraceRepository does the same for a scope already in hand and turns a null
 * result into a NullPointerException. Nothing is cached, so each get() asks the module again.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.firmware.stacktrace.FirmwareStackTraceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class FirmwareStackTraceModule_ProvideFirmwareStackTraceRepositoryFactory implements Factory<FirmwareStackTraceRepository> {
  private final Provider<CoroutineScope> scopeProvider;

  public FirmwareStackTraceModule_ProvideFirmwareStackTraceRepositoryFactory(
      Provider<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public FirmwareStackTraceRepository get() {
    return provideFirmwareStackTraceRepository(scopeProvider.get());
  }

  public static FirmwareStackTraceModule_ProvideFirmwareStackTraceRepositoryFactory create(
      javax.inject.Provider<CoroutineScope> scopeProvider) {
    // Wraps a javax.inject provider so that both create overloads end in the same constructor.
    return new FirmwareStackTraceModule_ProvideFirmwareStackTraceRepositoryFactory(Providers.asDaggerProvider(scopeProvider));
  }

  public static FirmwareStackTraceModule_ProvideFirmwareStackTraceRepositoryFactory create(
      Provider<CoroutineScope> scopeProvider) {
    return new FirmwareStackTraceModule_ProvideFirmwareStackTraceRepositoryFactory(scopeProvider);
  }

  public static FirmwareStackTraceRepository provideFirmwareStackTraceRepository(
      CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(FirmwareStackTraceModule.INSTANCE.provideFirmwareStackTraceRepository(scope));
  }
}
