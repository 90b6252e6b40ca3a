/*
 * Supplies Dagger with a LocaleConfigRepositoryFactory, which is an object that makes
 * repositories, not a repository itself. The factory is built from a TransactionLocaleRepository.
 * get() resolves that one dependency per call and passes it through the static
 * provideLocaleConfigRepositoryFactory to SdkLocaleConfigModule.INSTANCE, which must return a
 * non-null result.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.localeconfig.LocaleConfigRepositoryFactory;
import com.stripe.transaction.TransactionLocaleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SdkLocaleConfigModule_ProvideLocaleConfigRepositoryFactoryFactory implements Factory<LocaleConfigRepositoryFactory> {
  private final Provider<TransactionLocaleRepository> transactionLocaleRepositoryProvider;

  public SdkLocaleConfigModule_ProvideLocaleConfigRepositoryFactoryFactory(
      Provider<TransactionLocaleRepository> transactionLocaleRepositoryProvider) {
    this.transactionLocaleRepositoryProvider = transactionLocaleRepositoryProvider;
  }

  @Override
  public LocaleConfigRepositoryFactory get() {
    // Each call resolves the transaction locale repository again and asks the module for a
    // factory; whether repeated calls share one instance depends on what wraps this Factory.
    return provideLocaleConfigRepositoryFactory(transactionLocaleRepositoryProvider.get());
  }

  public static SdkLocaleConfigModule_ProvideLocaleConfigRepositoryFactoryFactory create(
      javax.inject.Provider<TransactionLocaleRepository> transactionLocaleRepositoryProvider) {
    return new SdkLocaleConfigModule_ProvideLocaleConfigRepositoryFactoryFactory(Providers.asDaggerProvider(transactionLocaleRepositoryProvider));
  }

  public static SdkLocaleConfigModule_ProvideLocaleConfigRepositoryFactoryFactory create(
      Provider<TransactionLocaleRepository> transactionLocaleRepositoryProvider) {
    return new SdkLocaleConfigModule_ProvideLocaleConfigRepositoryFactoryFactory(transactionLocaleRepositoryProvider);
  }

  public static LocaleConfigRepositoryFactory provideLocaleConfigRepositoryFactory(
      TransactionLocaleRepository transactionLocaleRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers can rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(SdkLocaleConfigModule.INSTANCE.provideLocaleConfigRepositoryFactory(transactionLocaleRepository));
  }
}
