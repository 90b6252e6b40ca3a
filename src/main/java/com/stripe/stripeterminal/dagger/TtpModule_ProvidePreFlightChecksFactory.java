/*
 * Creates a PreFlightChecks object by calling TtpModule.providePreFlightChecks. It passes an
 * application Context, a CoroutineScope, BuildValues, a LoggerFactory and a PreFlightKeyGenerator,
 * each obtained from its own provider. Each get() call resolves all five providers in parameter
 * order and invokes the module once, keeping no result between calls. A null from the module is
 * rejected with NullPointerException instead of being returned.
 */
package com.stripe.stripeterminal.dagger;

import android.content.Context;

import com.stripe.core.device.BuildValues;
import com.stripe.cots.common.compatibility.PreFlightChecks;
import com.stripe.cots.common.compatibility.PreFlightKeyGenerator;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class TtpModule_ProvidePreFlightChecksFactory implements Factory<PreFlightChecks> {
  private final TtpModule module;

  private final Provider<Context> applicationContextProvider;

  /**
   * The scope is passed through unchanged. This factory neither launches nor cancels anything in
   * it.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<BuildValues> buildValuesProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  /**
   * Resolved on every get(). If this provider creates a new key generator each time, each
   * PreFlightChecks receives its own generator.
   */
  private final Provider<PreFlightKeyGenerator> keyGeneratorProvider;

  public TtpModule_ProvidePreFlightChecksFactory(TtpModule module,
      Provider<Context> applicationContextProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<BuildValues> buildValuesProvider, Provider<LoggerFactory> loggerFactoryProvider,
      Provider<PreFlightKeyGenerator> keyGeneratorProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.appScopeProvider = appScopeProvider;
    this.buildValuesProvider = buildValuesProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.keyGeneratorProvider = keyGeneratorProvider;
  }

  @Override
  public PreFlightChecks get() {
    // Arguments are evaluated left to right. A failure in an earlier provider stops the later ones
    // from being requested, and no PreFlightChecks is built.
    return providePreFlightChecks(module, applicationContextProvider.get(), appScopeProvider.get(), buildValuesProvider.get(), loggerFactoryProvider.get(), keyGeneratorProvider.get());
  }

  public static TtpModule_ProvidePreFlightChecksFactory create(TtpModule module,
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<CoroutineScope> appScopeProvider,
      javax.inject.Provider<BuildValues> buildValuesProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
      javax.inject.Provider<PreFlightKeyGenerator> keyGeneratorProvider) {
    // javax.inject providers are adapted with Providers.asDaggerProvider. The overload below
    // stores Dagger providers directly.
    return new TtpModule_ProvidePreFlightChecksFactory(module, Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(appScopeProvider), Providers.asDaggerProvider(buildValuesProvider), Providers.asDaggerProvider(loggerFactoryProvider), Providers.asDaggerProvider(keyGeneratorProvider));
  }

  public static TtpModule_ProvidePreFlightChecksFactory create(TtpModule module,
      Provider<Context> applicationContextProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<BuildValues> buildValuesProvider, Provider<LoggerFactory> loggerFactoryProvider,
      Provider<PreFlightKeyGenerator> keyGeneratorProvider) {
    return new TtpModule_ProvidePreFlightChecksFactory(module, applicationContextProvider, appScopeProvider, buildValuesProvider, loggerFactoryProvider, keyGeneratorProvider);
  }

  public static PreFlightChecks providePreFlightChecks(TtpModule instance, Context context,
      CoroutineScope appScope, BuildValues buildValues, LoggerFactory loggerFactory,
      PreFlightKeyGenerator keyGenerator) {
    // A null result from the module becomes a NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.providePreFlightChecks(context, appScope, buildValues, loggerFactory, keyGenerator));
  }
}
