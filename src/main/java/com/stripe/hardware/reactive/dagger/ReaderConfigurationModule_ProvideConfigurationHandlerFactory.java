/*
 * Builds a ConfigurationHandler for injection by reading six dependencies from their providers and
 * passing them, in a fixed order, to the provideConfigurationHandler method of
 * ReaderConfigurationModule's shared INSTANCE. Callers get a factory from one of the two create
 * overloads and then call get whenever a handler is needed. The static provideConfigurationHandler
 * lets code that already holds the six dependencies skip the providers. The factory keeps no state
 * besides its six provider references and does not cache what it returns.
 */
package com.stripe.hardware.reactive.dagger;

import com.stripe.core.hardware.reactive.emv.ConfigurationHandler;
import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener;
import com.stripe.core.hardware.updates.ReaderConfigurationUpdateController;
import com.stripe.device.DeviceInfoRepository;
import com.stripe.hardware.emv.DomesticDebitAidsParser;
import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.restclient.CoreTransactionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReaderConfigurationModule_ProvideConfigurationHandlerFactory implements Factory<ConfigurationHandler> {
  private final Provider<ReaderConfigurationUpdateController> configurationUpdateControllerProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<ReactiveConfigurationListener> configListenerProvider;

  private final Provider<CoreTransactionRepository> transactionRepositoryProvider;

  private final Provider<DomesticDebitAidsParser> domesticDebitAidsParserProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  /**
   * Only stores the providers and calls none of them, so none of the six dependencies is created
   * until get runs.
   */
  public ReaderConfigurationModule_ProvideConfigurationHandlerFactory(
      Provider<ReaderConfigurationUpdateController> configurationUpdateControllerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<ReactiveConfigurationListener> configListenerProvider,
      Provider<CoreTransactionRepository> transactionRepositoryProvider,
      Provider<DomesticDebitAidsParser> domesticDebitAidsParserProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.configurationUpdateControllerProvider = configurationUpdateControllerProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.configListenerProvider = configListenerProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.domesticDebitAidsParserProvider = domesticDebitAidsParserProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public ConfigurationHandler get() {
    // Each call asks every provider anew and calls the module once, so two calls to get make two
    // module calls. Java evaluates the arguments left to right, and a provider that throws stops
    // the call before the module is reached.
    return provideConfigurationHandler(configurationUpdateControllerProvider.get(), deviceInfoRepositoryProvider.get(), configListenerProvider.get(), transactionRepositoryProvider.get(), domesticDebitAidsParserProvider.get(), loggerFactoryProvider.get());
  }

  /**
   * Accepts plain javax.inject providers and wraps each with Providers.asDaggerProvider, because
   * the constructor stores only Dagger's own Provider type.
   */
  public static ReaderConfigurationModule_ProvideConfigurationHandlerFactory create(
      javax.inject.Provider<ReaderConfigurationUpdateController> configurationUpdateControllerProvider,
      javax.inject.Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      javax.inject.Provider<ReactiveConfigurationListener> configListenerProvider,
      javax.inject.Provider<CoreTransactionRepository> transactionRepositoryProvider,
      javax.inject.Provider<DomesticDebitAidsParser> domesticDebitAidsParserProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    return new ReaderConfigurationModule_ProvideConfigurationHandlerFactory(Providers.asDaggerProvider(configurationUpdateControllerProvider), Providers.asDaggerProvider(deviceInfoRepositoryProvider), Providers.asDaggerProvider(configListenerProvider), Providers.asDaggerProvider(transactionRepositoryProvider), Providers.asDaggerProvider(domesticDebitAidsParserProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  /**
   * Takes Dagger's own Provider type directly, so no adapter is added; callers already holding
   * that type reach this overload as the more specific match.
   */
  public static ReaderConfigurationModule_ProvideConfigurationHandlerFactory create(
      Provider<ReaderConfigurationUpdateController> configurationUpdateControllerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<ReactiveConfigurationListener> configListenerProvider,
      Provider<CoreTransactionRepository> transactionRepositoryProvider,
      Provider<DomesticDebitAidsParser> domesticDebitAidsParserProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new ReaderConfigurationModule_ProvideConfigurationHandlerFactory(configurationUpdateControllerProvider, deviceInfoRepositoryProvider, configListenerProvider, transactionRepositoryProvider, domesticDebitAidsParserProvider, loggerFactoryProvider);
  }

  public static ConfigurationHandler provideConfigurationHandler(
      ReaderConfigurationUpdateController configurationUpdateController,
      DeviceInfoRepository deviceInfoRepository, ReactiveConfigurationListener configListener,
      CoreTransactionRepository transactionRepository,
      DomesticDebitAidsParser domesticDebitAidsParser, LoggerFactory loggerFactory) {
    // Hands construction to the module and passes the result through checkNotNullFromProvides,
    // which throws a NullPointerException if the module returns null instead of letting null reach
    // the graph.
    return Preconditions.checkNotNullFromProvides(ReaderConfigurationModule.INSTANCE.provideConfigurationHandler(configurationUpdateController, deviceInfoRepository, configListener, transactionRepository, domesticDebitAidsParser, loggerFactory));
  }
}
