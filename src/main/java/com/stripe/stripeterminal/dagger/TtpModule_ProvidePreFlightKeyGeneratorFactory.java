/*
 * Builds a PreFlightKeyGenerator by passing an application Context, BuildValues, a
 * StrongBoxEnforcement value and a LoggerFactory to TtpModule.providePreFlightKeyGenerator. The
 * providers are stored at construction and queried only inside get(), so building the factory
 * costs no dependency lookups. Each get() call queries every provider once, in parameter order,
 * makes a new module call and rejects a null result.
 */
package com.stripe.stripeterminal.dagger;

import android.content.Context;

import com.stripe.core.device.BuildValues;
import com.stripe.cots.common.compatibility.PreFlightKeyGenerator;
import com.stripe.cots.common.compatibility.StrongBoxEnforcement;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TtpModule_ProvidePreFlightKeyGeneratorFactory implements Factory<PreFlightKeyGenerator> {
  private final TtpModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<BuildValues> buildValuesProvider;

  /**
   * Queried on each get() along with the others. The StrongBoxEnforcement value it returns is
   * forwarded to the module unchanged.
   */
  private final Provider<StrongBoxEnforcement> strongBoxEnforcementProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public TtpModule_ProvidePreFlightKeyGeneratorFactory(TtpModule module,
      Provider<Context> applicationContextProvider, Provider<BuildValues> buildValuesProvider,
      Provider<StrongBoxEnforcement> strongBoxEnforcementProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.buildValuesProvider = buildValuesProvider;
    this.strongBoxEnforcementProvider = strongBoxEnforcementProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public PreFlightKeyGenerator get() {
    // Left-to-right evaluation means the Context is requested first and the LoggerFactory last. An
    // exception from one provider skips all those after it.
    return providePreFlightKeyGenerator(module, applicationContextProvider.get(), buildValuesProvider.get(), strongBoxEnforcementProvider.get(), loggerFactoryProvider.get());
  }

  public static TtpModule_ProvidePreFlightKeyGeneratorFactory create(TtpModule module,
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<BuildValues> buildValuesProvider,
      javax.inject.Provider<StrongBoxEnforcement> strongBoxEnforcementProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // Adapts each javax.inject provider so the stored fields share one provider type.
    return new TtpModule_ProvidePreFlightKeyGeneratorFactory(module, Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(buildValuesProvider), Providers.asDaggerProvider(strongBoxEnforcementProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static TtpModule_ProvidePreFlightKeyGeneratorFactory create(TtpModule module,
      Provider<Context> applicationContextProvider, Provider<BuildValues> buildValuesProvider,
      Provider<StrongBoxEnforcement> strongBoxEnforcementProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new TtpModule_ProvidePreFlightKeyGeneratorFactory(module, applicationContextProvider, buildValuesProvider, strongBoxEnforcementProvider, loggerFactoryProvider);
  }

  /**
   * Used by get(), and by direct callers that already hold the dependencies and want the same null
   * check.
   */
  public static PreFlightKeyGenerator providePreFlightKeyGenerator(TtpModule instance,
      Context context, BuildValues buildValues, StrongBoxEnforcement strongBoxEnforcement,
      LoggerFactory loggerFactory) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePreFlightKeyGenerator(context, buildValues, strongBoxEnforcement, loggerFactory));
  }
}
