/*
 * Supplies a TtpAdapter backed by a SimulatedTtpClient by gathering fifteen dependencies and
 * passing them, with the TtpModule instance, to provideSimulatedTtpAdapter. The dependencies cover
 * application information, terminal status, active connection type, feature flags, an application
 * CoroutineScope, NFC antenna logging, logging, settings, transactions, expiring values, session
 * tokens, locale config, transaction locale and resources. The constructor only records the
 * providers. get() resolves every one of them on each call, in parameter order, and returns the
 * module's result without caching it. Both create overloads yield the same kind of factory; one
 * first adapts javax.inject providers.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.cots.common.ExpiringValueFactory;
import com.stripe.cots.common.NfcAntennaLogger;
import com.stripe.cots.common.SimulatedTtpClient;
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository;
import com.stripe.localeconfig.LocaleConfigRepository;
import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.internal.common.ActiveConnectionTypeProvider;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.adapter.TtpAdapter;
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository;
import com.stripe.terminal.appinfo.ApplicationInformationProvider;
import com.stripe.terminal.tokenrepositories.SessionTokenRepository;
import com.stripe.transaction.SettingsRepository;
import com.stripe.transaction.TransactionLocaleRepository;
import com.stripe.transaction.TransactionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class TtpModule_ProvideSimulatedTtpAdapterFactory implements Factory<TtpAdapter> {
  private final TtpModule module;

  /**
   * Despite the name lacking a Provider suffix, this field is a provider whose value is itself an
   * ApplicationInformationProvider. get() asks it once per adapter build.
   */
  private final Provider<ApplicationInformationProvider> applicationInformationProvider;

  /**
   * Supplies the simulated client handed to the adapter. Because get() asks this provider every
   * time, whether adapters share one client depends on what this provider returns.
   */
  private final Provider<SimulatedTtpClient> simulatedTtpClientProvider;

  private final Provider<TerminalStatusManager> terminalStatusManagerProvider;

  /**
   * Like applicationInformationProvider, this is a provider whose value is itself an
   * ActiveConnectionTypeProvider.
   */
  private final Provider<ActiveConnectionTypeProvider> activeConnectionTypeProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  /**
   * The application-wide scope is passed straight to the module. This factory neither starts nor
   * cancels work in it.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * Resolved on every get(). The adapter may receive a different logger each time unless this
   * provider itself reuses one.
   */
  private final Provider<NfcAntennaLogger> nfcAntennaLoggerProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  /**
   * The ExpiringValueFactory is forwarded unchanged, and this class never calls it.
   */
  private final Provider<ExpiringValueFactory> expiringValueFactoryProvider;

  /**
   * The session token repository is resolved per get() and forwarded. Its contents are never read
   * here.
   */
  private final Provider<SessionTokenRepository> sessionTokenRepositoryProvider;

  private final Provider<LocaleConfigRepository> localeConfigRepositoryProvider;

  private final Provider<TransactionLocaleRepository> transactionLocaleRepositoryProvider;

  private final Provider<ResourceRepository> resourceRepositoryProvider;

  /**
   * Takes the module plus fifteen providers, one per dependency of provideSimulatedTtpAdapter.
   */
  public TtpModule_ProvideSimulatedTtpAdapterFactory(TtpModule module,
      Provider<ApplicationInformationProvider> applicationInformationProvider,
      Provider<SimulatedTtpClient> simulatedTtpClientProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<ActiveConnectionTypeProvider> activeConnectionTypeProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<NfcAntennaLogger> nfcAntennaLoggerProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<ExpiringValueFactory> expiringValueFactoryProvider,
      Provider<SessionTokenRepository> sessionTokenRepositoryProvider,
      Provider<LocaleConfigRepository> localeConfigRepositoryProvider,
      Provider<TransactionLocaleRepository> transactionLocaleRepositoryProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    // The fields are final and set once here, so a factory instance stays tied to the module and
    // providers it was built with.
    this.module = module;
    this.applicationInformationProvider = applicationInformationProvider;
    this.simulatedTtpClientProvider = simulatedTtpClientProvider;
    this.terminalStatusManagerProvider = terminalStatusManagerProvider;
    this.activeConnectionTypeProvider = activeConnectionTypeProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.appScopeProvider = appScopeProvider;
    this.nfcAntennaLoggerProvider = nfcAntennaLoggerProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.expiringValueFactoryProvider = expiringValueFactoryProvider;
    this.sessionTokenRepositoryProvider = sessionTokenRepositoryProvider;
    this.localeConfigRepositoryProvider = localeConfigRepositoryProvider;
    this.transactionLocaleRepositoryProvider = transactionLocaleRepositoryProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public TtpAdapter get() {
    // Arguments are evaluated left to right, so applicationInformationProvider is queried first
    // and resourceRepositoryProvider last. If any provider throws, the remaining ones are not
    // queried and no adapter is built.
    return provideSimulatedTtpAdapter(module, applicationInformationProvider.get(), simulatedTtpClientProvider.get(), terminalStatusManagerProvider.get(), activeConnectionTypeProvider.get(), featureFlagsRepositoryProvider.get(), appScopeProvider.get(), nfcAntennaLoggerProvider.get(), loggerFactoryProvider.get(), settingsRepositoryProvider.get(), transactionRepositoryProvider.get(), expiringValueFactoryProvider.get(), sessionTokenRepositoryProvider.get(), localeConfigRepositoryProvider.get(), transactionLocaleRepositoryProvider.get(), resourceRepositoryProvider.get());
  }

  public static TtpModule_ProvideSimulatedTtpAdapterFactory create(TtpModule module,
      javax.inject.Provider<ApplicationInformationProvider> applicationInformationProvider,
      javax.inject.Provider<SimulatedTtpClient> simulatedTtpClientProvider,
      javax.inject.Provider<TerminalStatusManager> terminalStatusManagerProvider,
      javax.inject.Provider<ActiveConnectionTypeProvider> activeConnectionTypeProvider,
      javax.inject.Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      javax.inject.Provider<CoroutineScope> appScopeProvider,
      javax.inject.Provider<NfcAntennaLogger> nfcAntennaLoggerProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<TransactionRepository> transactionRepositoryProvider,
      javax.inject.Provider<ExpiringValueFactory> expiringValueFactoryProvider,
      javax.inject.Provider<SessionTokenRepository> sessionTokenRepositoryProvider,
      javax.inject.Provider<LocaleConfigRepository> localeConfigRepositoryProvider,
      javax.inject.Provider<TransactionLocaleRepository> transactionLocaleRepositoryProvider,
      javax.inject.Provider<ResourceRepository> resourceRepositoryProvider) {
    // Each of the fifteen javax.inject providers is adapted with Providers.asDaggerProvider before
    // being stored. As a result, get() behaves the same whichever overload created the factory.
    return new TtpModule_ProvideSimulatedTtpAdapterFactory(module, Providers.asDaggerProvider(applicationInformationProvider), Providers.asDaggerProvider(simulatedTtpClientProvider), Providers.asDaggerProvider(terminalStatusManagerProvider), Providers.asDaggerProvider(activeConnectionTypeProvider), Providers.asDaggerProvider(featureFlagsRepositoryProvider), Providers.asDaggerProvider(appScopeProvider), Providers.asDaggerProvider(nfcAntennaLoggerProvider), Providers.asDaggerProvider(loggerFactoryProvider), Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(transactionRepositoryProvider), Providers.asDaggerProvider(expiringValueFactoryProvider), Providers.asDaggerProvider(sessionTokenRepositoryProvider), Providers.asDaggerProvider(localeConfigRepositoryProvider), Providers.asDaggerProvider(transactionLocaleRepositoryProvider), Providers.asDaggerProvider(resourceRepositoryProvider));
  }

  public static TtpModule_ProvideSimulatedTtpAdapterFactory create(TtpModule module,
      Provider<ApplicationInformationProvider> applicationInformationProvider,
      Provider<SimulatedTtpClient> simulatedTtpClientProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<ActiveConnectionTypeProvider> activeConnectionTypeProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<NfcAntennaLogger> nfcAntennaLoggerProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<ExpiringValueFactory> expiringValueFactoryProvider,
      Provider<SessionTokenRepository> sessionTokenRepositoryProvider,
      Provider<LocaleConfigRepository> localeConfigRepositoryProvider,
      Provider<TransactionLocaleRepository> transactionLocaleRepositoryProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    // Stores the Dagger providers exactly as given, with no wrapping.
    return new TtpModule_ProvideSimulatedTtpAdapterFactory(module, applicationInformationProvider, simulatedTtpClientProvider, terminalStatusManagerProvider, activeConnectionTypeProvider, featureFlagsRepositoryProvider, appScopeProvider, nfcAntennaLoggerProvider, loggerFactoryProvider, settingsRepositoryProvider, transactionRepositoryProvider, expiringValueFactoryProvider, sessionTokenRepositoryProvider, localeConfigRepositoryProvider, transactionLocaleRepositoryProvider, resourceRepositoryProvider);
  }

  /**
   * Lets code that already holds all fifteen values build an adapter without creating providers.
   * get() calls it with freshly resolved values.
   */
  public static TtpAdapter provideSimulatedTtpAdapter(TtpModule instance,
      ApplicationInformationProvider applicationInformationProvider,
      SimulatedTtpClient simulatedTtpClient, TerminalStatusManager terminalStatusManager,
      ActiveConnectionTypeProvider activeConnectionTypeProvider,
      FeatureFlagsRepository featureFlagsRepository, CoroutineScope appScope,
      NfcAntennaLogger nfcAntennaLogger, LoggerFactory loggerFactory,
      SettingsRepository settingsRepository, TransactionRepository transactionRepository,
      ExpiringValueFactory expiringValueFactory, SessionTokenRepository sessionTokenRepository,
      LocaleConfigRepository localeConfigRepository,
      TransactionLocaleRepository transactionLocaleRepository,
      ResourceRepository resourceRepository) {
    // Returned as the module produced it, without the checkNotNullFromProvides step used by the
    // NFC logger and pre-flight factories.
    return instance.provideSimulatedTtpAdapter(applicationInformationProvider, simulatedTtpClient, terminalStatusManager, activeConnectionTypeProvider, featureFlagsRepository, appScope, nfcAntennaLogger, loggerFactory, settingsRepository, transactionRepository, expiringValueFactory, sessionTokenRepository, localeConfigRepository, transactionLocaleRepository, resourceRepository);
  }
}
