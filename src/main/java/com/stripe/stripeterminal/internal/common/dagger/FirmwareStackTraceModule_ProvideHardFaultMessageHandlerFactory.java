/*
 * Supplies a HardFaultMessageHandler built from a LoggerFactory. get() resolves the logger factory
 * from its provider, then the static provideHardFaultMessageHandler calls
 * FirmwareStackTraceModule.INSTANCE and throws NullPointerException if that returns null. The
 * class holds only the provider, so each get() calls the module method anew.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.firmware.stacktrace.HardFaultMessageHandler;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FirmwareStackTraceModule_ProvideHardFaultMessageHandlerFactory implements Factory<HardFaultMessageHandler> {
  /**
   * Resolved inside get() rather than in the constructor, so the logger factory need not exist
   * when this factory is created.
   */
  private final Provider<LoggerFactory> loggerFactoryProvider;

  public FirmwareStackTraceModule_ProvideHardFaultMessageHandlerFactory(
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public HardFaultMessageHandler get() {
    return provideHardFaultMessageHandler(loggerFactoryProvider.get());
  }

  public static FirmwareStackTraceModule_ProvideHardFaultMessageHandlerFactory create(
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // javax.inject callers go through Providers.asDaggerProvider; dagger callers use the overload
    // below unchanged.
    return new FirmwareStackTraceModule_ProvideHardFaultMessageHandlerFactory(Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static FirmwareStackTraceModule_ProvideHardFaultMessageHandlerFactory create(
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new FirmwareStackTraceModule_ProvideHardFaultMessageHandlerFactory(loggerFactoryProvider);
  }

  public static HardFaultMessageHandler provideHardFaultMessageHandler(LoggerFactory loggerFactory) {
    return Preconditions.checkNotNullFromProvides(FirmwareStackTraceModule.INSTANCE.provideHardFaultMessageHandler(loggerFactory));
  }
}
