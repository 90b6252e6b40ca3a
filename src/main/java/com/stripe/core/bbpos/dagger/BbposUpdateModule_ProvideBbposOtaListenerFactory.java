/*
 * Dagger factory for BbposOtaListener that delegates to BbposUpdateModule.INSTANCE. Each get()
 * resolves the ReaderUpdateListener and the LoggerFactory at once but forwards the Boolean
 * debug-log provider itself. The module therefore receives a way to read that flag later rather
 * than its current value. Nothing is cached, and a null result from the module is rejected by
 * checkNotNullFromProvides.
 */
package com.stripe.core.bbpos.dagger;

import com.stripe.core.bbpos.BbposOtaListener;
import com.stripe.core.hardware.updates.ReaderUpdateListener;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BbposUpdateModule_ProvideBbposOtaListenerFactory implements Factory<BbposOtaListener> {
  private final Provider<ReaderUpdateListener> listenerProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  /**
   * This provider is kept and never called here, so only the module decides when, or whether, the
   * Boolean is read.
   */
  private final Provider<Boolean> shouldUploadBbposDebugLogProvider;

  public BbposUpdateModule_ProvideBbposOtaListenerFactory(
      Provider<ReaderUpdateListener> listenerProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<Boolean> shouldUploadBbposDebugLogProvider) {
    this.listenerProvider = listenerProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.shouldUploadBbposDebugLogProvider = shouldUploadBbposDebugLogProvider;
  }

  @Override
  public BbposOtaListener get() {
    // The third argument is the provider field itself, not its get() result. A dagger Provider is
    // accepted where javax.inject.Provider is declared, so no adaptation is needed.
    return provideBbposOtaListener(listenerProvider.get(), loggerFactoryProvider.get(), shouldUploadBbposDebugLogProvider);
  }

  public static BbposUpdateModule_ProvideBbposOtaListenerFactory create(
      javax.inject.Provider<ReaderUpdateListener> listenerProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
      javax.inject.Provider<Boolean> shouldUploadBbposDebugLogProvider) {
    // All three javax.inject providers are adapted with Providers.asDaggerProvider before they are
    // stored.
    return new BbposUpdateModule_ProvideBbposOtaListenerFactory(Providers.asDaggerProvider(listenerProvider), Providers.asDaggerProvider(loggerFactoryProvider), Providers.asDaggerProvider(shouldUploadBbposDebugLogProvider));
  }

  public static BbposUpdateModule_ProvideBbposOtaListenerFactory create(
      Provider<ReaderUpdateListener> listenerProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<Boolean> shouldUploadBbposDebugLogProvider) {
    return new BbposUpdateModule_ProvideBbposOtaListenerFactory(listenerProvider, loggerFactoryProvider, shouldUploadBbposDebugLogProvider);
  }

  public static BbposOtaListener provideBbposOtaListener(ReaderUpdateListener listener,
      LoggerFactory loggerFactory,
      javax.inject.Provider<Boolean> shouldUploadBbposDebugLogProvider) {
    return Preconditions.checkNotNullFromProvides(BbposUpdateModule.INSTANCE.provideBbposOtaListener(listener, loggerFactory, shouldUploadBbposDebugLogProvider));
  }
}
