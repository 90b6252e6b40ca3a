/*
 * Supplies an AcceptLanguageHeaderProvider built from a LocaleConfigRepository by the singleton
 * LocaleConfigRepositoryModule.INSTANCE. Because the module is a shared instance, neither the
 * constructor nor create takes a module argument. Only the repository provider is kept, and it is
 * read again on every get() call.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.localeconfig.AcceptLanguageHeaderProvider;
import com.stripe.localeconfig.LocaleConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocaleConfigRepositoryModule_ProvideAcceptLanguageHeaderProviderFactory implements Factory<AcceptLanguageHeaderProvider> {
  private final Provider<LocaleConfigRepository> localeConfigRepositoryProvider;

  public LocaleConfigRepositoryModule_ProvideAcceptLanguageHeaderProviderFactory(
      Provider<LocaleConfigRepository> localeConfigRepositoryProvider) {
    this.localeConfigRepositoryProvider = localeConfigRepositoryProvider;
  }

  @Override
  public AcceptLanguageHeaderProvider get() {
    return provideAcceptLanguageHeaderProvider(localeConfigRepositoryProvider.get());
  }

  public static LocaleConfigRepositoryModule_ProvideAcceptLanguageHeaderProviderFactory create(
      javax.inject.Provider<LocaleConfigRepository> localeConfigRepositoryProvider) {
    // Wraps the javax.inject provider so the stored field always has the dagger.internal.Provider
    // type that get() reads.
    return new LocaleConfigRepositoryModule_ProvideAcceptLanguageHeaderProviderFactory(Providers.asDaggerProvider(localeConfigRepositoryProvider));
  }

  public static LocaleConfigRepositoryModule_ProvideAcceptLanguageHeaderProviderFactory create(
      Provider<LocaleConfigRepository> localeConfigRepositoryProvider) {
    return new LocaleConfigRepositoryModule_ProvideAcceptLanguageHeaderProviderFactory(localeConfigRepositoryProvider);
  }

  /**
   * Callable without a factory instance. It throws NullPointerException if the module method
   * returns null, so callers never receive a null header provider.
   */
  public static AcceptLanguageHeaderProvider provideAcceptLanguageHeaderProvider(
      LocaleConfigRepository localeConfigRepository) {
    return Preconditions.checkNotNullFromProvides(LocaleConfigRepositoryModule.INSTANCE.provideAcceptLanguageHeaderProvider(localeConfigRepository));
  }
}
