/*
 * Produces a DefaultTerminalSessionReaderActivator from seven collaborators: an ActivationBackend,
 * a ReaderDeviceInfoFactory, a ReaderActivationListener, a TransactionRepository, an
 * OfflineReaderSetup, an Adapter and a LoggerFactory. The graph creates the factory with create,
 * which stores one provider per collaborator. On get, the factory resolves them all and passes
 * them to TerminalSessionModule.INSTANCE.provideDefaultTerminalSessionReaderActivator. The
 * ActivationBackend parameter is the same type that
 * TerminalSessionModule_ProvideActivationBackendFactory yields, though the graph decides which
 * binding fills it. A static entry point lets code that already holds the seven objects skip the
 * providers while keeping the same non-null check.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.offlinemode.OfflineReaderSetup;
import com.stripe.stripeterminal.internal.common.Adapter;
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory;
import com.stripe.stripeterminal.internal.common.resourcerepository.ReaderActivationListener;
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivationBackend;
import com.stripe.stripeterminal.internal.common.terminalsession.activate.DefaultTerminalSessionReaderActivator;
import com.stripe.transaction.TransactionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TerminalSessionModule_ProvideDefaultTerminalSessionReaderActivatorFactory implements Factory<DefaultTerminalSessionReaderActivator> {
  private final Provider<ActivationBackend> activationBackendProvider;

  private final Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider;

  private final Provider<ReaderActivationListener> readerActivationListenerProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<OfflineReaderSetup> offlineReaderSetupProvider;

  private final Provider<Adapter> adapterProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  /**
   * Stores the seven providers without calling any of them, so building the factory triggers no
   * construction; resolution waits for get.
   */
  public TerminalSessionModule_ProvideDefaultTerminalSessionReaderActivatorFactory(
      Provider<ActivationBackend> activationBackendProvider,
      Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider,
      Provider<ReaderActivationListener> readerActivationListenerProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<OfflineReaderSetup> offlineReaderSetupProvider, Provider<Adapter> adapterProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.activationBackendProvider = activationBackendProvider;
    this.readerDeviceInfoFactoryProvider = readerDeviceInfoFactoryProvider;
    this.readerActivationListenerProvider = readerActivationListenerProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.offlineReaderSetupProvider = offlineReaderSetupProvider;
    this.adapterProvider = adapterProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public DefaultTerminalSessionReaderActivator get() {
    // All seven providers are queried in argument order, activation backend first and logger
    // factory last, before the module method runs. If one throws, the ones after it are never
    // asked and no activator is built. Nothing is cached, so each call builds a new activator
    // through the module.
    return provideDefaultTerminalSessionReaderActivator(activationBackendProvider.get(), readerDeviceInfoFactoryProvider.get(), readerActivationListenerProvider.get(), transactionRepositoryProvider.get(), offlineReaderSetupProvider.get(), adapterProvider.get(), loggerFactoryProvider.get());
  }

  public static TerminalSessionModule_ProvideDefaultTerminalSessionReaderActivatorFactory create(
      javax.inject.Provider<ActivationBackend> activationBackendProvider,
      javax.inject.Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider,
      javax.inject.Provider<ReaderActivationListener> readerActivationListenerProvider,
      javax.inject.Provider<TransactionRepository> transactionRepositoryProvider,
      javax.inject.Provider<OfflineReaderSetup> offlineReaderSetupProvider,
      javax.inject.Provider<Adapter> adapterProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // Wraps each of the seven javax.inject providers with Providers.asDaggerProvider, in the same
    // order, so they fit the constructor.
    return new TerminalSessionModule_ProvideDefaultTerminalSessionReaderActivatorFactory(Providers.asDaggerProvider(activationBackendProvider), Providers.asDaggerProvider(readerDeviceInfoFactoryProvider), Providers.asDaggerProvider(readerActivationListenerProvider), Providers.asDaggerProvider(transactionRepositoryProvider), Providers.asDaggerProvider(offlineReaderSetupProvider), Providers.asDaggerProvider(adapterProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static TerminalSessionModule_ProvideDefaultTerminalSessionReaderActivatorFactory create(
      Provider<ActivationBackend> activationBackendProvider,
      Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider,
      Provider<ReaderActivationListener> readerActivationListenerProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<OfflineReaderSetup> offlineReaderSetupProvider, Provider<Adapter> adapterProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    // Passes dagger providers straight through with no wrapping.
    return new TerminalSessionModule_ProvideDefaultTerminalSessionReaderActivatorFactory(activationBackendProvider, readerDeviceInfoFactoryProvider, readerActivationListenerProvider, transactionRepositoryProvider, offlineReaderSetupProvider, adapterProvider, loggerFactoryProvider);
  }

  public static DefaultTerminalSessionReaderActivator provideDefaultTerminalSessionReaderActivator(
      ActivationBackend activationBackend, ReaderDeviceInfoFactory readerDeviceInfoFactory,
      ReaderActivationListener readerActivationListener,
      TransactionRepository transactionRepository, OfflineReaderSetup offlineReaderSetup,
      Adapter adapter, LoggerFactory loggerFactory) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException, so
    // callers can rely on getting a non-null activator.
    return Preconditions.checkNotNullFromProvides(TerminalSessionModule.INSTANCE.provideDefaultTerminalSessionReaderActivator(activationBackend, readerDeviceInfoFactory, readerActivationListener, transactionRepository, offlineReaderSetup, adapter, loggerFactory));
  }
}
