/*
 * Assembles an ActivationAuthRepository for dependency injection from a connection token
 * repository, a local session token repository, a simulated offline mode repository and a logger
 * factory. get() draws one value from each of the four providers, in that order, and hands them to
 * the static provide method. That method calls the ResourceRepositoryModule singleton and fails on
 * a null result. The factory caches nothing, so any sharing of the repository it returns must come
 * from outside this class.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.offlinemode.simoffline.SimulatedOfflineModeRepository;
import com.stripe.stripeterminal.internal.common.resourcerepository.ActivationAuthRepository;
import com.stripe.stripeterminal.internal.common.resourcerepository.LocalSessionTokenRepository;
import com.stripe.stripeterminal.internal.common.tokenrepositories.ConnectionTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ResourceRepositoryModule_ProvideActivationAuthRepositoryFactory implements Factory<ActivationAuthRepository> {
  private final Provider<ConnectionTokenRepository> connectionTokenRepositoryProvider;

  /**
   * Supplies a LocalSessionTokenRepository, the same type that
   * ResourceRepositoryModule_ProvideLocalSessionTokenRepositoryFactory in this package produces.
   */
  private final Provider<LocalSessionTokenRepository> localSessionTokenRepositoryProvider;

  private final Provider<SimulatedOfflineModeRepository> simulatedOfflineModeRepositoryProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public ResourceRepositoryModule_ProvideActivationAuthRepositoryFactory(
      Provider<ConnectionTokenRepository> connectionTokenRepositoryProvider,
      Provider<LocalSessionTokenRepository> localSessionTokenRepositoryProvider,
      Provider<SimulatedOfflineModeRepository> simulatedOfflineModeRepositoryProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.connectionTokenRepositoryProvider = connectionTokenRepositoryProvider;
    this.localSessionTokenRepositoryProvider = localSessionTokenRepositoryProvider;
    this.simulatedOfflineModeRepositoryProvider = simulatedOfflineModeRepositoryProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public ActivationAuthRepository get() {
    // All four dependencies are resolved eagerly on each call, left to right. An exception from
    // any provider therefore surfaces here, before the module is reached, and the providers after
    // it are not called.
    return provideActivationAuthRepository(connectionTokenRepositoryProvider.get(), localSessionTokenRepositoryProvider.get(), simulatedOfflineModeRepositoryProvider.get(), loggerFactoryProvider.get());
  }

  public static ResourceRepositoryModule_ProvideActivationAuthRepositoryFactory create(
      javax.inject.Provider<ConnectionTokenRepository> connectionTokenRepositoryProvider,
      javax.inject.Provider<LocalSessionTokenRepository> localSessionTokenRepositoryProvider,
      javax.inject.Provider<SimulatedOfflineModeRepository> simulatedOfflineModeRepositoryProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // Overload for javax.inject providers: each is adapted with Providers.asDaggerProvider, and
    // the resulting factory behaves the same as one built through the Dagger Provider overload.
    return new ResourceRepositoryModule_ProvideActivationAuthRepositoryFactory(Providers.asDaggerProvider(connectionTokenRepositoryProvider), Providers.asDaggerProvider(localSessionTokenRepositoryProvider), Providers.asDaggerProvider(simulatedOfflineModeRepositoryProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static ResourceRepositoryModule_ProvideActivationAuthRepositoryFactory create(
      Provider<ConnectionTokenRepository> connectionTokenRepositoryProvider,
      Provider<LocalSessionTokenRepository> localSessionTokenRepositoryProvider,
      Provider<SimulatedOfflineModeRepository> simulatedOfflineModeRepositoryProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    // Stores the Dagger providers as they are, with no adapting and no calls to them yet.
    return new ResourceRepositoryModule_ProvideActivationAuthRepositoryFactory(connectionTokenRepositoryProvider, localSessionTokenRepositoryProvider, simulatedOfflineModeRepositoryProvider, loggerFactoryProvider);
  }

  public static ActivationAuthRepository provideActivationAuthRepository(
      ConnectionTokenRepository connectionTokenRepository,
      LocalSessionTokenRepository localSessionTokenRepository,
      SimulatedOfflineModeRepository simulatedOfflineModeRepository, LoggerFactory loggerFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ResourceRepositoryModule.INSTANCE.provideActivationAuthRepository(connectionTokenRepository, localSessionTokenRepository, simulatedOfflineModeRepository, loggerFactory));
  }
}
