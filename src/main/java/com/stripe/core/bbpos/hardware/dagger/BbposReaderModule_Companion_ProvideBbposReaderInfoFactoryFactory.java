/*
 * Builds a BbposReaderInfoFactory from a debug flag, a DevkitPropertyProvider and a LoggerFactory
 * by delegating to BbposReaderModule.Companion. The three providers are stored at construction.
 * get() resolves them in the order debug flag, devkit, logger and passes the values to the static
 * provide method, which rejects a null result from the module. That static method can also be
 * called directly with values already resolved, leaving the providers out.
 */
package com.stripe.core.bbpos.hardware.dagger;

import com.stripe.core.bbpos.hardware.BbposReaderInfoFactory;
import com.stripe.hardware.DevkitPropertyProvider;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BbposReaderModule_Companion_ProvideBbposReaderInfoFactoryFactory implements Factory<BbposReaderInfoFactory> {
  /**
   * Holds a boxed Boolean that get() unboxes into the boolean parameter, so a null from this
   * provider raises NullPointerException before the module is reached.
   */
  private final Provider<Boolean> isDebugProvider;

  private final Provider<DevkitPropertyProvider> devkitPropertyProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public BbposReaderModule_Companion_ProvideBbposReaderInfoFactoryFactory(
      Provider<Boolean> isDebugProvider, Provider<DevkitPropertyProvider> devkitPropertyProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.isDebugProvider = isDebugProvider;
    this.devkitPropertyProvider = devkitPropertyProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public BbposReaderInfoFactory get() {
    // Every call resolves all three providers anew, left to right, and calls the module again, so
    // no instance is kept here.
    return provideBbposReaderInfoFactory(isDebugProvider.get(), devkitPropertyProvider.get(), loggerFactoryProvider.get());
  }

  public static BbposReaderModule_Companion_ProvideBbposReaderInfoFactoryFactory create(
      javax.inject.Provider<Boolean> isDebugProvider,
      javax.inject.Provider<DevkitPropertyProvider> devkitPropertyProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // Adapts javax.inject providers with Providers.asDaggerProvider and then uses the same
    // constructor as the other overload.
    return new BbposReaderModule_Companion_ProvideBbposReaderInfoFactoryFactory(Providers.asDaggerProvider(isDebugProvider), Providers.asDaggerProvider(devkitPropertyProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static BbposReaderModule_Companion_ProvideBbposReaderInfoFactoryFactory create(
      Provider<Boolean> isDebugProvider, Provider<DevkitPropertyProvider> devkitPropertyProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new BbposReaderModule_Companion_ProvideBbposReaderInfoFactoryFactory(isDebugProvider, devkitPropertyProvider, loggerFactoryProvider);
  }

  public static BbposReaderInfoFactory provideBbposReaderInfoFactory(boolean isDebug,
      DevkitPropertyProvider devkitPropertyProvider, LoggerFactory loggerFactory) {
    // A null from the module becomes a NullPointerException here rather than a null factory handed
    // to the caller.
    return Preconditions.checkNotNullFromProvides(BbposReaderModule.Companion.provideBbposReaderInfoFactory(isDebug, devkitPropertyProvider, loggerFactory));
  }
}
