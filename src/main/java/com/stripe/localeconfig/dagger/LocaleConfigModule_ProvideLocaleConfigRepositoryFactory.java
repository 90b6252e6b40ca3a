/*
 * Supplies a LocaleConfigRepository from a TransactionLocaleProvider and a LocaleConfigLogger. The
 * get method resolves both providers in that order and passes them to the module's provide method.
 * It throws NullPointerException if that method returns null. The accept-language header factory
 * in this package takes a LocaleConfigRepository, so this factory sits between the logger factory
 * and that one.
 */
package com.stripe.localeconfig.dagger;

import com.stripe.localeconfig.LocaleConfigLogger;
import com.stripe.localeconfig.LocaleConfigRepository;
import com.stripe.transaction.TransactionLocaleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocaleConfigModule_ProvideLocaleConfigRepositoryFactory implements Factory<LocaleConfigRepository> {
  private final Provider<TransactionLocaleProvider> transactionLocaleProvider;

  /**
   * Passed to the module alongside the locale provider. Because get resolves it after
   * transactionLocaleProvider, any side effects of the two providers happen in that order.
   */
  private final Provider<LocaleConfigLogger> loggerProvider;

  public LocaleConfigModule_ProvideLocaleConfigRepositoryFactory(
      Provider<TransactionLocaleProvider> transactionLocaleProvider,
      Provider<LocaleConfigLogger> loggerProvider) {
    this.transactionLocaleProvider = transactionLocaleProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LocaleConfigRepository get() {
    return provideLocaleConfigRepository(transactionLocaleProvider.get(), loggerProvider.get());
  }

  /**
   * Adapts both javax.inject providers to Dagger's Provider type; the overload below takes Dagger
   * providers directly and skips that wrapping.
   */
  public static LocaleConfigModule_ProvideLocaleConfigRepositoryFactory create(
      javax.inject.Provider<TransactionLocaleProvider> transactionLocaleProvider,
      javax.inject.Provider<LocaleConfigLogger> loggerProvider) {
    return new LocaleConfigModule_ProvideLocaleConfigRepositoryFactory(Providers.asDaggerProvider(transactionLocaleProvider), Providers.asDaggerProvider(loggerProvider));
  }

  public static LocaleConfigModule_ProvideLocaleConfigRepositoryFactory create(
      Provider<TransactionLocaleProvider> transactionLocaleProvider,
      Provider<LocaleConfigLogger> loggerProvider) {
    return new LocaleConfigModule_ProvideLocaleConfigRepositoryFactory(transactionLocaleProvider, loggerProvider);
  }

  public static LocaleConfigRepository provideLocaleConfigRepository(
      TransactionLocaleProvider transactionLocaleProvider, LocaleConfigLogger logger) {
    return Preconditions.checkNotNullFromProvides(LocaleConfigModule.INSTANCE.provideLocaleConfigRepository(transactionLocaleProvider, logger));
  }
}
