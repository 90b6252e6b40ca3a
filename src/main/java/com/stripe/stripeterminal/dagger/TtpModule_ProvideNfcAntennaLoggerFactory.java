/*
 * Produces an NfcAntennaLogger from the application Context, BuildValues and a LoggerFactory by
 * delegating to TtpModule.provideNfcAntennaLogger. get() resolves the three providers in that
 * order on every call and keeps no instance, so each call invokes the module again.
 */
package com.stripe.stripeterminal.dagger;

import android.content.Context;

import com.stripe.core.device.BuildValues;
import com.stripe.cots.common.NfcAntennaLogger;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TtpModule_ProvideNfcAntennaLoggerFactory implements Factory<NfcAntennaLogger> {
  private final TtpModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<BuildValues> buildValuesProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  /**
   * Only stores references. No provider is queried here, so constructing the factory creates none
   * of its dependencies.
   */
  public TtpModule_ProvideNfcAntennaLoggerFactory(TtpModule module,
      Provider<Context> applicationContextProvider, Provider<BuildValues> buildValuesProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.buildValuesProvider = buildValuesProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public NfcAntennaLogger get() {
    return provideNfcAntennaLogger(module, applicationContextProvider.get(), buildValuesProvider.get(), loggerFactoryProvider.get());
  }

  public static TtpModule_ProvideNfcAntennaLoggerFactory create(TtpModule module,
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<BuildValues> buildValuesProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // Wraps each javax.inject provider into Dagger's internal Provider type before storing it. The
    // overload below stores its providers as given.
    return new TtpModule_ProvideNfcAntennaLoggerFactory(module, Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(buildValuesProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static TtpModule_ProvideNfcAntennaLoggerFactory create(TtpModule module,
      Provider<Context> applicationContextProvider, Provider<BuildValues> buildValuesProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new TtpModule_ProvideNfcAntennaLoggerFactory(module, applicationContextProvider, buildValuesProvider, loggerFactoryProvider);
  }

  /**
   * Can be called directly without a factory instance. get() also goes through it, so both paths
   * share the same null check.
   */
  public static NfcAntennaLogger provideNfcAntennaLogger(TtpModule instance, Context context,
      BuildValues buildValues, LoggerFactory loggerFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // logger never leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideNfcAntennaLogger(context, buildValues, loggerFactory));
  }
}
