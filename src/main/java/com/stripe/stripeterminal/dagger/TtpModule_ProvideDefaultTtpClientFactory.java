/*
 * Builds a DefaultTtpClient by collecting six dependencies from providers and passing them, with
 * the TtpModule instance, to the module's provideDefaultTtpClient method. The constructor only
 * stores the providers, so no dependency is requested until get() runs. Each get() call requests
 * all six again and makes a new module call, because nothing is kept between calls. The two create
 * overloads differ only in whether the providers arrive as javax.inject providers or as Dagger's
 * internal Provider type.
 */
package com.stripe.stripeterminal.dagger;

import android.content.Context;

import com.stripe.cots.common.DefaultTtpClient;
import com.stripe.cots.common.compatibility.PreFlightChecks;
import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.internal.common.log.ErrorReporter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TtpModule_ProvideDefaultTtpClientFactory implements Factory<DefaultTtpClient> {
  private final TtpModule module;

  private final Provider<Context> applicationContextProvider;

  /**
   * Holds the boxed result of the adapter-inclusion check. Passing it to a boolean parameter
   * unboxes it, so a null from this provider would throw NullPointerException inside get().
   */
  private final Provider<Boolean> isTtpIncludedProvider;

  private final Provider<PreFlightChecks> preFlightChecksProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  public TtpModule_ProvideDefaultTtpClientFactory(TtpModule module,
      Provider<Context> applicationContextProvider, Provider<Boolean> isTtpIncludedProvider,
      Provider<PreFlightChecks> preFlightChecksProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<LoggerFactory> loggerFactoryProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.isTtpIncludedProvider = isTtpIncludedProvider;
    this.preFlightChecksProvider = preFlightChecksProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public DefaultTtpClient get() {
    // Java evaluates these arguments left to right, so the providers are queried in parameter
    // order. If one of them throws, the later ones are never asked and no client is built.
    return provideDefaultTtpClient(module, applicationContextProvider.get(), isTtpIncludedProvider.get(), preFlightChecksProvider.get(), dispatcherProvider.get(), loggerFactoryProvider.get(), errorReporterProvider.get());
  }

  public static TtpModule_ProvideDefaultTtpClientFactory create(TtpModule module,
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<Boolean> isTtpIncludedProvider,
      javax.inject.Provider<PreFlightChecks> preFlightChecksProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
      javax.inject.Provider<ErrorReporter> errorReporterProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider. This lets the fields
    // hold a single provider type, whichever overload built the factory.
    return new TtpModule_ProvideDefaultTtpClientFactory(module, Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(isTtpIncludedProvider), Providers.asDaggerProvider(preFlightChecksProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(loggerFactoryProvider), Providers.asDaggerProvider(errorReporterProvider));
  }

  public static TtpModule_ProvideDefaultTtpClientFactory create(TtpModule module,
      Provider<Context> applicationContextProvider, Provider<Boolean> isTtpIncludedProvider,
      Provider<PreFlightChecks> preFlightChecksProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<LoggerFactory> loggerFactoryProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new TtpModule_ProvideDefaultTtpClientFactory(module, applicationContextProvider, isTtpIncludedProvider, preFlightChecksProvider, dispatcherProvider, loggerFactoryProvider, errorReporterProvider);
  }

  public static DefaultTtpClient provideDefaultTtpClient(TtpModule instance, Context context,
      boolean isTtpIncluded, PreFlightChecks preFlightChecks, CoroutineDispatcher dispatcher,
      LoggerFactory loggerFactory, ErrorReporter errorReporter) {
    // Returns whatever the module yields, without the checkNotNullFromProvides step that the NFC
    // logger and pre-flight factories apply.
    return instance.provideDefaultTtpClient(context, isTtpIncluded, preFlightChecks, dispatcher, loggerFactory, errorReporter);
  }
}
