/*
 * Creates a LocalSessionTokenRepository for dependency injection from an offline database
 * provider, an offline cipher provider, an AES key provider, an offline key-value store and a
 * logger factory. Each get() resolves all five providers in constructor order and forwards them to
 * the static provide method. That method delegates to the ResourceRepositoryModule singleton and
 * throws if the result is null. Its output is the same type that the ActivationAuthRepository
 * factory takes as an input.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.jvmcore.offlinemode.storage.OfflineKeyValueStore;
import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.offlinemode.cipher.OfflineAesKeyProvider;
import com.stripe.offlinemode.cipher.OfflineCipherProvider;
import com.stripe.offlinemode.storage.OfflineDatabaseProvider;
import com.stripe.stripeterminal.internal.common.resourcerepository.LocalSessionTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ResourceRepositoryModule_ProvideLocalSessionTokenRepositoryFactory implements Factory<LocalSessionTokenRepository> {
  /**
   * This field holds a Dagger Provider of OfflineDatabaseProvider. get() unwraps one level, so the
   * module receives the OfflineDatabaseProvider object itself, not the Dagger wrapper.
   */
  private final Provider<OfflineDatabaseProvider> offlineDatabaseProvider;

  /**
   * As with the database field, get() unwraps this provider and the key provider below, so the
   * module receives OfflineCipherProvider and OfflineAesKeyProvider objects.
   */
  private final Provider<OfflineCipherProvider> cipherProvider;

  private final Provider<OfflineAesKeyProvider> keyProvider;

  private final Provider<OfflineKeyValueStore> offlineKeyValueStoreProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public ResourceRepositoryModule_ProvideLocalSessionTokenRepositoryFactory(
      Provider<OfflineDatabaseProvider> offlineDatabaseProvider,
      Provider<OfflineCipherProvider> cipherProvider,
      Provider<OfflineAesKeyProvider> keyProvider,
      Provider<OfflineKeyValueStore> offlineKeyValueStoreProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.offlineDatabaseProvider = offlineDatabaseProvider;
    this.cipherProvider = cipherProvider;
    this.keyProvider = keyProvider;
    this.offlineKeyValueStoreProvider = offlineKeyValueStoreProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public LocalSessionTokenRepository get() {
    // Each call resolves all five providers anew. With no caching here, each call yields whatever
    // the module builds from those five values.
    return provideLocalSessionTokenRepository(offlineDatabaseProvider.get(), cipherProvider.get(), keyProvider.get(), offlineKeyValueStoreProvider.get(), loggerFactoryProvider.get());
  }

  public static ResourceRepositoryModule_ProvideLocalSessionTokenRepositoryFactory create(
      javax.inject.Provider<OfflineDatabaseProvider> offlineDatabaseProvider,
      javax.inject.Provider<OfflineCipherProvider> cipherProvider,
      javax.inject.Provider<OfflineAesKeyProvider> keyProvider,
      javax.inject.Provider<OfflineKeyValueStore> offlineKeyValueStoreProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // Overload for javax.inject providers: each of the five is adapted with
    // Providers.asDaggerProvider, keeping the constructor's argument order.
    return new ResourceRepositoryModule_ProvideLocalSessionTokenRepositoryFactory(Providers.asDaggerProvider(offlineDatabaseProvider), Providers.asDaggerProvider(cipherProvider), Providers.asDaggerProvider(keyProvider), Providers.asDaggerProvider(offlineKeyValueStoreProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static ResourceRepositoryModule_ProvideLocalSessionTokenRepositoryFactory create(
      Provider<OfflineDatabaseProvider> offlineDatabaseProvider,
      Provider<OfflineCipherProvider> cipherProvider, Provider<OfflineAesKeyProvider> keyProvider,
      Provider<OfflineKeyValueStore> offlineKeyValueStoreProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new ResourceRepositoryModule_ProvideLocalSessionTokenRepositoryFactory(offlineDatabaseProvider, cipherProvider, keyProvider, offlineKeyValueStoreProvider, loggerFactoryProvider);
  }

  public static LocalSessionTokenRepository provideLocalSessionTokenRepository(
      OfflineDatabaseProvider offlineDatabaseProvider, OfflineCipherProvider cipherProvider,
      OfflineAesKeyProvider keyProvider, OfflineKeyValueStore offlineKeyValueStore,
      LoggerFactory loggerFactory) {
    // Throws a NullPointerException if the module returns null, so a missing repository fails here
    // rather than at first use.
    return Preconditions.checkNotNullFromProvides(ResourceRepositoryModule.INSTANCE.provideLocalSessionTokenRepository(offlineDatabaseProvider, cipherProvider, keyProvider, offlineKeyValueStore, loggerFactory));
  }
}
