/*
 * Builds the SimulatedTtpClient binding by pulling seven dependencies from providers and passing
 * them, together with the TtpModule instance, to the module's own provideSimulatedTtpClient. The
 * constructor only stores the module and the providers, so nothing is resolved until get() runs.
 * Each get() resolves all seven again and calls the module again, so any caching has to come from
 * the providers or from how the binding is scoped. The static create overloads are the
 * construction entry points. The static provideSimulatedTtpClient lets code that already holds
 * resolved values call the module directly.
 */
package com.stripe.stripeterminal.dagger;

import android.content.Context;

import com.stripe.cots.common.SimulatedTtpClient;
import com.stripe.cots.common.compatibility.PreFlightChecks;
import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.internal.common.adapter.SimulatorConfigurationRepository;
import com.stripe.stripeterminal.internal.common.log.ErrorReporter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TtpModule_ProvideSimulatedTtpClientFactory implements Factory<SimulatedTtpClient> {
  /**
   * The module whose provideSimulatedTtpClient does the actual construction; this factory only
   * gathers its arguments.
   */
  private final TtpModule module;

  private final Provider<Context> applicationContextProvider;

  /**
   * Supplies a boxed Boolean that get() passes into a primitive boolean parameter, so a null value
   * would throw NullPointerException on unboxing before the module is reached.
   */
  private final Provider<Boolean> isTtpIncludedProvider;

  private final Provider<PreFlightChecks> preFlightChecksProvider;

  private final Provider<SimulatorConfigurationRepository> simulatorConfigurationRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  public TtpModule_ProvideSimulatedTtpClientFactory(TtpModule module,
      Provider<Context> applicationContextProvider,
      Provider<Boolean> isTtpIncludedProvider, Provider<PreFlightChecks> preFlightChecksProvider,
      Provider<SimulatorConfigurationRepository> simulatorConfigurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<LoggerFactory> loggerFactoryProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.isTtpIncludedProvider = isTtpIncludedProvider;
    this.preFlightChecksProvider = preFlightChecksProvider;
    this.simulatorConfigurationRepositoryProvider = simulatorConfigurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public SimulatedTtpClient get() {
    // Arguments are resolved left to right in the module method's parameter order. If any provider
    // throws, the later providers are not queried and the module method is not called.
    return provideSimulatedTtpClient(module, applicationContextProvider.get(), isTtpIncludedProvider.get(), preFlightChecksProvider.get(), simulatorConfigurationRepositoryProvider.get(), dispatcherProvider.get(), loggerFactoryProvider.get(), errorReporterProvider.get());
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider so they can be stored in the
   * dagger.internal.Provider fields.
   */
  public static TtpModule_ProvideSimulatedTtpClientFactory create(TtpModule module,
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<Boolean> isTtpIncludedProvider,
      javax.inject.Provider<PreFlightChecks> preFlightChecksProvider,
      javax.inject.Provider<SimulatorConfigurationRepository> simulatorConfigurationRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
      javax.inject.Provider<ErrorReporter> errorReporterProvider) {
    return new TtpModule_ProvideSimulatedTtpClientFactory(module, Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(isTtpIncludedProvider), Providers.asDaggerProvider(preFlightChecksProvider), Providers.asDaggerProvider(simulatorConfigurationRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(loggerFactoryProvider), Providers.asDaggerProvider(errorReporterProvider));
  }

  /**
   * Takes providers already of the field type and stores them unchanged.
   */
  public static TtpModule_ProvideSimulatedTtpClientFactory create(TtpModule module,
      Provider<Context> applicationContextProvider, Provider<Boolean> isTtpIncludedProvider,
      Provider<PreFlightChecks> preFlightChecksProvider,
      Provider<SimulatorConfigurationRepository> simulatorConfigurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<LoggerFactory> loggerFactoryProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new TtpModule_ProvideSimulatedTtpClientFactory(module, applicationContextProvider, isTtpIncludedProvider, preFlightChecksProvider, simulatorConfigurationRepositoryProvider, dispatcherProvider, loggerFactoryProvider, errorReporterProvider);
  }

  public static SimulatedTtpClient provideSimulatedTtpClient(TtpModule instance, Context applicationContext, boolean isTtpIncluded, PreFlightChecks preFlightChecks, SimulatorConfigurationRepository simulatorConfigurationRepository, CoroutineDispatcher dispatcher, LoggerFactory loggerFactory, ErrorReporter errorReporter) {
    // The module's result is returned as is, with no checkNotNullFromProvides call like the one
    // the StrongBoxEnforcement factory applies.
    return instance.provideSimulatedTtpClient(applicationContext, isTtpIncluded, preFlightChecks, simulatorConfigurationRepository, dispatcher, loggerFactory, errorReporter);
  }
}
