/*
 * Builds the TtpAdapter binding from fifteen dependencies, among them the DefaultTtpClient,
 * terminal status, active connection type, feature flags, an application CoroutineScope, logging,
 * and the settings, transaction, session token, locale and resource repositories. The constructor
 * stores the TtpModule and one provider per dependency without resolving any of them. get()
 * resolves all fifteen at call time and forwards them to the module's provideTtpAdapter, which
 * does the construction. Nothing is cached here, so repeated get() calls repeat both the
 * resolution and the module call unless the binding is scoped. The create overloads and the static
 * provideTtpAdapter are the entry points for building or calling this factory.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.cots.common.DefaultTtpClient;
import com.stripe.cots.common.ExpiringValueFactory;
import com.stripe.cots.common.NfcAntennaLogger;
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

public final class TtpModule_ProvideTtpAdapterFactory implements Factory<TtpAdapter> {
  /**
   * Receiver for provideTtpAdapter; the factory never builds the adapter itself.
   */
  private final TtpModule module;

  /**
   * Unlike most fields, this name has no added Provider suffix, and the same holds for
   * activeConnectionTypeProvider. Both are still Providers of their types, so get() calls get() on
   * them to obtain the instances.
   */
  private final Provider<ApplicationInformationProvider> applicationInformationProvider;

  /**
   * Supplies the concrete DefaultTtpClient class rather than an interface, so the adapter always
   * receives that exact type from this binding.
   */
  private final Provider<DefaultTtpClient> defaultTtpClientProvider;

  private final Provider<TerminalStatusManager> terminalStatusManagerProvider;

  private final Provider<ActiveConnectionTypeProvider> activeConnectionTypeProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  /**
   * Supplies the CoroutineScope handed to the module as appScope; the factory only passes it
   * through and launches nothing itself.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<NfcAntennaLogger> nfcAntennaLoggerProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<ExpiringValueFactory> expiringValueFactoryProvider;

  private final Provider<SessionTokenRepository> sessionTokenRepositoryProvider;

  private final Provider<LocaleConfigRepository> localeConfigRepositoryProvider;

  private final Provider<TransactionLocaleRepository> transactionLocaleRepositoryProvider;

  private final Provider<ResourceRepository> resourceRepositoryProvider;

  /**
   * The parameter order here, in both create overloads, in get() and in provideTtpAdapter must
   * stay aligned, so adding or removing a dependency means changing all of them plus a field.
   */
  public TtpModule_ProvideTtpAdapterFactory(TtpModule module,
      Provider<ApplicationInformationProvider> applicationInformationProvider,
      Provider<DefaultTtpClient> defaultTtpClientProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<ActiveConnectionTypeProvider> activeConnectionTypeProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<NfcAntennaLogger> nfcAntennaLoggerProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<ExpiringValueFactory> expiringValueFactoryProvider,
      Provider<SessionTokenRepository> sessionTokenRepositoryProvider,
      Provider<LocaleConfigRepository> localeConfigRepositoryProvider,
      Provider<TransactionLocaleRepository> transactionLocaleRepositoryProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    // Stores providers only; no dependency is resolved during construction, so a costly binding is
    // not touched until get() runs.
    this.module = module;
    this.applicationInformationProvider = applicationInformationProvider;
    this.defaultTtpClientProvider = defaultTtpClientProvider;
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
    // Resolves the fifteen dependencies left to right, in the same order as the fields and the
    // module's parameters. A provider that throws stops the remaining ones from being queried, and
    // the module is not called. For example, if the FeatureFlagsRepository provider throws, the
    // four providers before it have already been queried and the ten after it are never asked.
    return provideTtpAdapter(module, applicationInformationProvider.get(), defaultTtpClientProvider.get(), terminalStatusManagerProvider.get(), activeConnectionTypeProvider.get(), featureFlagsRepositoryProvider.get(), appScopeProvider.get(), nfcAntennaLoggerProvider.get(), loggerFactoryProvider.get(), settingsRepositoryProvider.get(), transactionRepositoryProvider.get(), expiringValueFactoryProvider.get(), sessionTokenRepositoryProvider.get(), localeConfigRepositoryProvider.get(), transactionLocaleRepositoryProvider.get(), resourceRepositoryProvider.get());
  }

  /**
   * Adapts each javax.inject provider with Providers.asDaggerProvider before storing it, so the
   * fields hold one provider type whichever overload was used.
   */
  public static TtpModule_ProvideTtpAdapterFactory create(TtpModule module,
      javax.inject.Provider<ApplicationInformationProvider> applicationInformationProvider,
      javax.inject.Provider<DefaultTtpClient> defaultTtpClientProvider,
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
    return new TtpModule_ProvideTtpAdapterFactory(module, Providers.asDaggerProvider(applicationInformationProvider), Providers.asDaggerProvider(defaultTtpClientProvider), Providers.asDaggerProvider(terminalStatusManagerProvider), Providers.asDaggerProvider(activeConnectionTypeProvider), Providers.asDaggerProvider(featureFlagsRepositoryProvider), Providers.asDaggerProvider(appScopeProvider), Providers.asDaggerProvider(nfcAntennaLoggerProvider), Providers.asDaggerProvider(loggerFactoryProvider), Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(transactionRepositoryProvider), Providers.asDaggerProvider(expiringValueFactoryProvider), Providers.asDaggerProvider(sessionTokenRepositoryProvider), Providers.asDaggerProvider(localeConfigRepositoryProvider), Providers.asDaggerProvider(transactionLocaleRepositoryProvider), Providers.asDaggerProvider(resourceRepositoryProvider));
  }

  /**
   * Stores the given providers as they are, without wrapping.
   */
  public static TtpModule_ProvideTtpAdapterFactory create(TtpModule module,
      Provider<ApplicationInformationProvider> applicationInformationProvider,
      Provider<DefaultTtpClient> defaultTtpClientProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<ActiveConnectionTypeProvider> activeConnectionTypeProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<NfcAntennaLogger> nfcAntennaLoggerProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<ExpiringValueFactory> expiringValueFactoryProvider,
      Provider<SessionTokenRepository> sessionTokenRepositoryProvider,
      Provider<LocaleConfigRepository> localeConfigRepositoryProvider,
      Provider<TransactionLocaleRepository> transactionLocaleRepositoryProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    return new TtpModule_ProvideTtpAdapterFactory(module, applicationInformationProvider, defaultTtpClientProvider, terminalStatusManagerProvider, activeConnectionTypeProvider, featureFlagsRepositoryProvider, appScopeProvider, nfcAntennaLoggerProvider, loggerFactoryProvider, settingsRepositoryProvider, transactionRepositoryProvider, expiringValueFactoryProvider, sessionTokenRepositoryProvider, localeConfigRepositoryProvider, transactionLocaleRepositoryProvider, resourceRepositoryProvider);
  }

  /**
   * Lets callers that already hold all fifteen resolved values build the adapter through the
   * module without any providers, using the same argument order as get().
   */
  public static TtpAdapter provideTtpAdapter(TtpModule instance,
      ApplicationInformationProvider applicationInformationProvider, DefaultTtpClient defaultTtpClient,
      TerminalStatusManager terminalStatusManager,
      ActiveConnectionTypeProvider activeConnectionTypeProvider,
      FeatureFlagsRepository featureFlagsRepository, CoroutineScope appScope,
      NfcAntennaLogger nfcAntennaLogger, LoggerFactory loggerFactory,
      SettingsRepository settingsRepository, TransactionRepository transactionRepository,
      ExpiringValueFactory expiringValueFactory, SessionTokenRepository sessionTokenRepository,
      LocaleConfigRepository localeConfigRepository,
      TransactionLocaleRepository transactionLocaleRepository,
      ResourceRepository resourceRepository) {
    // Returns the module's result without a checkNotNullFromProvides call, so whatever the module
    // returns reaches the caller unchanged.
    return instance.provideTtpAdapter(applicationInformationProvider, defaultTtpClient, terminalStatusManager, activeConnectionTypeProvider, featureFlagsRepository, appScope, nfcAntennaLogger, loggerFactory, settingsRepository, transactionRepository, expiringValueFactory, sessionTokenRepository, localeConfigRepository, transactionLocaleRepository, resourceRepository);
  }
}
