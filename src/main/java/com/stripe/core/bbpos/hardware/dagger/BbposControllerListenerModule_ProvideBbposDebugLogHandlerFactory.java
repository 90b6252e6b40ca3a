/*
 * Supplies a BbposDebugLogHandler by handing a LoggerFactory and an upload-flag provider to
 * BbposControllerListenerModule.INSTANCE. Callers obtain an instance through either create
 * overload and then call get(). get() resolves the logger factory and delegates to the static
 * provide method, which null-checks the module's result.
 */
package com.stripe.core.bbpos.hardware.dagger;

import com.stripe.core.bbpos.hardware.debuglog.BbposDebugLogHandler;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BbposControllerListenerModule_ProvideBbposDebugLogHandlerFactory implements Factory<BbposDebugLogHandler> {
  private final Provider<LoggerFactory> loggerFactoryProvider;

  /**
   * get() passes this provider on as it is rather than reading it, so reading the flag is left to
   * the module's method and to whatever it builds.
   */
  private final Provider<Boolean> shouldUploadBbposDebugLogProvider;

  public BbposControllerListenerModule_ProvideBbposDebugLogHandlerFactory(
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<Boolean> shouldUploadBbposDebugLogProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.shouldUploadBbposDebugLogProvider = shouldUploadBbposDebugLogProvider;
  }

  @Override
  public BbposDebugLogHandler get() {
    // Resolves the logger factory and asks the module again on every call, because this class
    // keeps no instance of its own.
    return provideBbposDebugLogHandler(loggerFactoryProvider.get(), shouldUploadBbposDebugLogProvider);
  }

  /**
   * Overload for javax.inject providers: each one is wrapped by Providers.asDaggerProvider, so the
   * fields always hold the dagger.internal type.
   */
  public static BbposControllerListenerModule_ProvideBbposDebugLogHandlerFactory create(
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
      javax.inject.Provider<Boolean> shouldUploadBbposDebugLogProvider) {
    return new BbposControllerListenerModule_ProvideBbposDebugLogHandlerFactory(Providers.asDaggerProvider(loggerFactoryProvider), Providers.asDaggerProvider(shouldUploadBbposDebugLogProvider));
  }

  public static BbposControllerListenerModule_ProvideBbposDebugLogHandlerFactory create(
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<Boolean> shouldUploadBbposDebugLogProvider) {
    return new BbposControllerListenerModule_ProvideBbposDebugLogHandlerFactory(loggerFactoryProvider, shouldUploadBbposDebugLogProvider);
  }

  public static BbposDebugLogHandler provideBbposDebugLogHandler(LoggerFactory loggerFactory,
      javax.inject.Provider<Boolean> shouldUploadBbposDebugLogProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(BbposControllerListenerModule.INSTANCE.provideBbposDebugLogHandler(loggerFactory, shouldUploadBbposDebugLogProvider));
  }
}
