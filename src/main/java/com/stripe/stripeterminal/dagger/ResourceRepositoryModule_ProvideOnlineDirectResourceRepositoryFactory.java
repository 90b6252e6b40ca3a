/*
 * Builds an OnlineDirectResourceRepository for Dagger from thirteen dependencies, among them an
 * API client, charge and transaction state, offline configuration and logging, a coroutine
 * dispatcher and the active connection type. The constructor only stores one Provider per
 * dependency, so nothing is resolved until get() runs. get() pulls one value from every Provider
 * and passes them, in a fixed order, to the static provideOnlineDirectResourceRepository. That
 * method delegates to the module's shared INSTANCE and rejects a null result. The two create
 * overloads let callers hold either javax.inject or Dagger Provider types.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.activate.ReaderActivationInfoProvider;
import com.stripe.jvmcore.logging.HealthLogger;
import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.logwriter.LogWriter;
import com.stripe.offlinemode.helpers.OfflineConfigHelper;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain;
import com.stripe.stripeterminal.internal.common.ActiveConnectionTypeProvider;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.api.ApiClient;
import com.stripe.stripeterminal.internal.common.api.ApiRequestFactory;
import com.stripe.stripeterminal.internal.common.resourcerepository.OnlineDirectResourceRepository;
import com.stripe.stripeterminal.internal.common.tokenrepositories.ConnectionTokenRepository;
import com.stripe.transaction.ChargeAttemptManager;
import com.stripe.transaction.TransactionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Keeps no cached repository, so each get() asks the module again; any reuse of one instance has
 * to come from whatever wraps this factory.
 */
public final class ResourceRepositoryModule_ProvideOnlineDirectResourceRepositoryFactory implements Factory<OnlineDirectResourceRepository> {
  /**
   * Every Provider field is final and set once in the constructor, and each get() reads all of
   * them.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ChargeAttemptManager> chargeAttemptManagerProvider;

  private final Provider<TerminalStatusManager> statusManagerProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<ConnectionTokenRepository> connectionTokenRepositoryProvider;

  private final Provider<ApiRequestFactory> apiRequestFactoryProvider;

  private final Provider<OfflineConfigHelper> offlineConfigHelperProvider;

  /**
   * The generic arguments are part of the Dagger key, so only a health logger bound with exactly
   * these OfflineDomain and DiscreteScope types satisfies this dependency; one with other type
   * arguments counts as a separate binding.
   */
  private final Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>> offlineDiscreteLoggerProvider;

  private final Provider<LogWriter> logWriterProvider;

  /**
   * The dispatcher is handed to the module unchanged, so the coroutine context the repository uses
   * is set by the binding that supplies it, not here.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ReaderActivationInfoProvider> readerActivationInfoProvider;

  private final Provider<ActiveConnectionTypeProvider> activeConnectionTypeProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  /**
   * Stores the providers without calling them, so building the factory never forces any dependency
   * to be created; a null provider is not rejected here and would only fail with a
   * NullPointerException inside get().
   */
  public ResourceRepositoryModule_ProvideOnlineDirectResourceRepositoryFactory(
      Provider<ApiClient> apiClientProvider,
      Provider<ChargeAttemptManager> chargeAttemptManagerProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<ConnectionTokenRepository> connectionTokenRepositoryProvider,
      Provider<ApiRequestFactory> apiRequestFactoryProvider,
      Provider<OfflineConfigHelper> offlineConfigHelperProvider,
      Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>> offlineDiscreteLoggerProvider,
      Provider<LogWriter> logWriterProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ReaderActivationInfoProvider> readerActivationInfoProvider,
      Provider<ActiveConnectionTypeProvider> activeConnectionTypeProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.chargeAttemptManagerProvider = chargeAttemptManagerProvider;
    this.statusManagerProvider = statusManagerProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.connectionTokenRepositoryProvider = connectionTokenRepositoryProvider;
    this.apiRequestFactoryProvider = apiRequestFactoryProvider;
    this.offlineConfigHelperProvider = offlineConfigHelperProvider;
    this.offlineDiscreteLoggerProvider = offlineDiscreteLoggerProvider;
    this.logWriterProvider = logWriterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.readerActivationInfoProvider = readerActivationInfoProvider;
    this.activeConnectionTypeProvider = activeConnectionTypeProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public OnlineDirectResourceRepository get() {
    // Java evaluates arguments left to right, so dependencies are resolved in the listed order,
    // apiClient first and loggerFactory last; if any provider throws, the remaining providers are
    // not called and the module method never runs.
    return provideOnlineDirectResourceRepository(apiClientProvider.get(), chargeAttemptManagerProvider.get(), statusManagerProvider.get(), transactionRepositoryProvider.get(), connectionTokenRepositoryProvider.get(), apiRequestFactoryProvider.get(), offlineConfigHelperProvider.get(), offlineDiscreteLoggerProvider.get(), logWriterProvider.get(), dispatcherProvider.get(), readerActivationInfoProvider.get(), activeConnectionTypeProvider.get(), loggerFactoryProvider.get());
  }

  /**
   * Entry point for callers holding javax.inject providers; the constructor accepts only Dagger's
   * Provider type, so each one is adapted first.
   */
  public static ResourceRepositoryModule_ProvideOnlineDirectResourceRepositoryFactory create(
      javax.inject.Provider<ApiClient> apiClientProvider,
      javax.inject.Provider<ChargeAttemptManager> chargeAttemptManagerProvider,
      javax.inject.Provider<TerminalStatusManager> statusManagerProvider,
      javax.inject.Provider<TransactionRepository> transactionRepositoryProvider,
      javax.inject.Provider<ConnectionTokenRepository> connectionTokenRepositoryProvider,
      javax.inject.Provider<ApiRequestFactory> apiRequestFactoryProvider,
      javax.inject.Provider<OfflineConfigHelper> offlineConfigHelperProvider,
      javax.inject.Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>> offlineDiscreteLoggerProvider,
      javax.inject.Provider<LogWriter> logWriterProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<ReaderActivationInfoProvider> readerActivationInfoProvider,
      javax.inject.Provider<ActiveConnectionTypeProvider> activeConnectionTypeProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // The thirteen adapters are created once, when the factory is created, and the factory then
    // reuses them on every get().
    return new ResourceRepositoryModule_ProvideOnlineDirectResourceRepositoryFactory(Providers.asDaggerProvider(apiClientProvider), Providers.asDaggerProvider(chargeAttemptManagerProvider), Providers.asDaggerProvider(statusManagerProvider), Providers.asDaggerProvider(transactionRepositoryProvider), Providers.asDaggerProvider(connectionTokenRepositoryProvider), Providers.asDaggerProvider(apiRequestFactoryProvider), Providers.asDaggerProvider(offlineConfigHelperProvider), Providers.asDaggerProvider(offlineDiscreteLoggerProvider), Providers.asDaggerProvider(logWriterProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(readerActivationInfoProvider), Providers.asDaggerProvider(activeConnectionTypeProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  /**
   * Overload for providers that already have Dagger's Provider type; Java picks it when the
   * arguments match these types.
   */
  public static ResourceRepositoryModule_ProvideOnlineDirectResourceRepositoryFactory create(
      Provider<ApiClient> apiClientProvider,
      Provider<ChargeAttemptManager> chargeAttemptManagerProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<ConnectionTokenRepository> connectionTokenRepositoryProvider,
      Provider<ApiRequestFactory> apiRequestFactoryProvider,
      Provider<OfflineConfigHelper> offlineConfigHelperProvider,
      Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>> offlineDiscreteLoggerProvider,
      Provider<LogWriter> logWriterProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ReaderActivationInfoProvider> readerActivationInfoProvider,
      Provider<ActiveConnectionTypeProvider> activeConnectionTypeProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    // No adapting is needed here, so the providers go straight to the constructor in the same
    // positional order that get() later reads them.
    return new ResourceRepositoryModule_ProvideOnlineDirectResourceRepositoryFactory(apiClientProvider, chargeAttemptManagerProvider, statusManagerProvider, transactionRepositoryProvider, connectionTokenRepositoryProvider, apiRequestFactoryProvider, offlineConfigHelperProvider, offlineDiscreteLoggerProvider, logWriterProvider, dispatcherProvider, readerActivationInfoProvider, activeConnectionTypeProvider, loggerFactoryProvider);
  }

  /**
   * Static so that a caller that already holds resolved values can build the repository without a
   * factory; get() is one such caller, and it must pass the values in this parameter order.
   */
  public static OnlineDirectResourceRepository provideOnlineDirectResourceRepository(
      ApiClient apiClient, ChargeAttemptManager chargeAttemptManager,
      TerminalStatusManager statusManager, TransactionRepository transactionRepository,
      ConnectionTokenRepository connectionTokenRepository, ApiRequestFactory apiRequestFactory,
      OfflineConfigHelper offlineConfigHelper,
      HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder> offlineDiscreteLogger,
      LogWriter logWriter, CoroutineDispatcher dispatcher,
      ReaderActivationInfoProvider readerActivationInfoProvider,
      ActiveConnectionTypeProvider activeConnectionTypeProvider, LoggerFactory loggerFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // successful call always returns a non-null repository.
    return Preconditions.checkNotNullFromProvides(ResourceRepositoryModule.INSTANCE.provideOnlineDirectResourceRepository(apiClient, chargeAttemptManager, statusManager, transactionRepository, connectionTokenRepository, apiRequestFactory, offlineConfigHelper, offlineDiscreteLogger, logWriter, dispatcher, readerActivationInfoProvider, activeConnectionTypeProvider, loggerFactory));
  }
}
