/*
 * Builds a LocaleConfigRepository by giving a LocaleConfigRepositoryFactory and a
 * LocaleConfigLogger to the singleton LocaleConfigRepositoryModule.INSTANCE. Both dependencies are
 * held as providers and resolved only inside get(), the factory first and then the logger. Each
 * call invokes the module again, so a new repository may result unless the graph scopes this
 * binding.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.localeconfig.LocaleConfigLogger;
import com.stripe.localeconfig.LocaleConfigRepository;
import com.stripe.localeconfig.LocaleConfigRepositoryFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocaleConfigRepositoryModule_ProvideLocaleConfigRepositoryFactory implements Factory<LocaleConfigRepository> {
  private final Provider<LocaleConfigRepositoryFactory> factoryProvider;

  private final Provider<LocaleConfigLogger> loggerProvider;

  public LocaleConfigRepositoryModule_ProvideLocaleConfigRepositoryFactory(
      Provider<LocaleConfigRepositoryFactory> factoryProvider,
      Provider<LocaleConfigLogger> loggerProvider) {
    this.factoryProvider = factoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LocaleConfigRepository get() {
    // Arguments resolve left to right, so a failure in factoryProvider stops the call before
    // loggerProvider is touched.
    return provideLocaleConfigRepository(factoryProvider.get(), loggerProvider.get());
  }

  public static LocaleConfigRepositoryModule_ProvideLocaleConfigRepositoryFactory create(
      javax.inject.Provider<LocaleConfigRepositoryFactory> factoryProvider,
      javax.inject.Provider<LocaleConfigLogger> loggerProvider) {
    // Each javax.inject provider is wrapped separately with Providers.asDaggerProvider before
    // being stored.
    return new LocaleConfigRepositoryModule_ProvideLocaleConfigRepositoryFactory(Providers.asDaggerProvider(factoryProvider), Providers.asDaggerProvider(loggerProvider));
  }

  public static LocaleConfigRepositoryModule_ProvideLocaleConfigRepositoryFactory create(
      Provider<LocaleConfigRepositoryFactory> factoryProvider,
      Provider<LocaleConfigLogger> loggerProvider) {
    return new LocaleConfigRepositoryModule_ProvideLocaleConfigRepositoryFactory(factoryProvider, loggerProvider);
  }

  public static LocaleConfigRepository provideLocaleConfigRepository(
      LocaleConfigRepositoryFactory factory, LocaleConfigLogger logger) {
    // Throws NullPointerException if the module returns null for this non-nullable binding.
    return Preconditions.checkNotNullFromProvides(LocaleConfigRepositoryModule.INSTANCE.provideLocaleConfigRepository(factory, logger));
  }
}
