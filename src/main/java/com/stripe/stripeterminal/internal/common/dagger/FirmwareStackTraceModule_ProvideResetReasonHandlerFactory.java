/*
 * Supplies a ResetReasonHandler from a LoggerFactory. get() resolves the logger factory from its
 * provider, and the static provideResetReasonHandler passes it to
 * FirmwareStackTraceModule.INSTANCE, throwing NullPointerException on a null result. No handler is
 * stored, so each get() calls the module again.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.firmware.resetreason.ResetReasonHandler;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FirmwareStackTraceModule_ProvideResetReasonHandlerFactory implements Factory<ResetReasonHandler> {
  private final Provider<LoggerFactory> loggerFactoryProvider;

  public FirmwareStackTraceModule_ProvideResetReasonHandlerFactory(
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public ResetReasonHandler get() {
    return provideResetReasonHandler(loggerFactoryProvider.get());
  }

  public static FirmwareStackTraceModule_ProvideResetReasonHandlerFactory create(
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // Converts a javax.inject provider to the dagger type so that both overloads share one
    // constructor.
    return new FirmwareStackTraceModule_ProvideResetReasonHandlerFactory(Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static FirmwareStackTraceModule_ProvideResetReasonHandlerFactory create(
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new FirmwareStackTraceModule_ProvideResetReasonHandlerFactory(loggerFactoryProvider);
  }

  /**
   * Usable without a provider when a LoggerFactory is already at hand; it applies the same null
   * check as get().
   */
  public static ResetReasonHandler provideResetReasonHandler(LoggerFactory loggerFactory) {
    return Preconditions.checkNotNullFromProvides(FirmwareStackTraceModule.INSTANCE.provideResetReasonHandler(loggerFactory));
  }
}
