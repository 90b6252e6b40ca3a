/*
 * Creates a ReactiveReaderStatusListener, the same type the DefaultReaderInfoFetcher factory in
 * this package consumes, by handing a CoroutineScope and a LoggerFactory to
 * BbposReaderStatusModule.Companion. get() resolves the scope before the logger factory and
 * forwards both to the static provide method, whose result is null-checked.
 */
package com.stripe.core.bbpos.hardware.dagger;

import com.stripe.core.bbpos.hardware.ReactiveReaderStatusListener;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class BbposReaderStatusModule_Companion_ProvideReactiveReaderStatusListenerFactory implements Factory<ReactiveReaderStatusListener> {
  /**
   * Read on each get(), so the scope handed to the module is whatever this provider returns at
   * that call.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public BbposReaderStatusModule_Companion_ProvideReactiveReaderStatusListenerFactory(
      Provider<CoroutineScope> scopeProvider, Provider<LoggerFactory> loggerFactoryProvider) {
    this.scopeProvider = scopeProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public ReactiveReaderStatusListener get() {
    // Each call makes a fresh module call, so whether listeners share a scope depends on the scope
    // provider and the module, not on this class.
    return provideReactiveReaderStatusListener(scopeProvider.get(), loggerFactoryProvider.get());
  }

  public static BbposReaderStatusModule_Companion_ProvideReactiveReaderStatusListenerFactory create(
      javax.inject.Provider<CoroutineScope> scopeProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    return new BbposReaderStatusModule_Companion_ProvideReactiveReaderStatusListenerFactory(Providers.asDaggerProvider(scopeProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static BbposReaderStatusModule_Companion_ProvideReactiveReaderStatusListenerFactory create(
      Provider<CoroutineScope> scopeProvider, Provider<LoggerFactory> loggerFactoryProvider) {
    return new BbposReaderStatusModule_Companion_ProvideReactiveReaderStatusListenerFactory(scopeProvider, loggerFactoryProvider);
  }

  public static ReactiveReaderStatusListener provideReactiveReaderStatusListener(
      CoroutineScope scope, LoggerFactory loggerFactory) {
    // checkNotNullFromProvides turns a null listener from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BbposReaderStatusModule.Companion.provideReactiveReaderStatusListener(scope, loggerFactory));
  }
}
