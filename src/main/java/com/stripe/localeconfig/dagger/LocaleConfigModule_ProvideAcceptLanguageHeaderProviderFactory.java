/*
 * Supplies an AcceptLanguageHeaderProvider built from a LocaleConfigRepository. The get method
 * resolves the repository from its provider and passes it to the module method, and that method's
 * result is checked for null. No instance is cached here, so whether the repository is shared
 * depends on the provider given at creation.
 */
package com.stripe.localeconfig.dagger;

import com.stripe.localeconfig.AcceptLanguageHeaderProvider;
import com.stripe.localeconfig.LocaleConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocaleConfigModule_ProvideAcceptLanguageHeaderProviderFactory implements Factory<AcceptLanguageHeaderProvider> {
  private final Provider<LocaleConfigRepository> localeConfigRepositoryProvider;

  public LocaleConfigModule_ProvideAcceptLanguageHeaderProviderFactory(
      Provider<LocaleConfigRepository> localeConfigRepositoryProvider) {
    this.localeConfigRepositoryProvider = localeConfigRepositoryProvider;
  }

  @Override
  public AcceptLanguageHeaderProvider get() {
    // The repository is fetched on every get call, so each returned header provider receives
    // whatever the repository provider yields at that moment.
    return provideAcceptLanguageHeaderProvider(localeConfigRepositoryProvider.get());
  }

  /**
   * Adapts the javax.inject provider to Dagger's Provider type before calling the constructor.
   */
  public static LocaleConfigModule_ProvideAcceptLanguageHeaderProviderFactory create(
      javax.inject.Provider<LocaleConfigRepository> localeConfigRepositoryProvider) {
    return new LocaleConfigModule_ProvideAcceptLanguageHeaderProviderFactory(Providers.asDaggerProvider(localeConfigRepositoryProvider));
  }

  public static LocaleConfigModule_ProvideAcceptLanguageHeaderProviderFactory create(
      Provider<LocaleConfigRepository> localeConfigRepositoryProvider) {
    return new LocaleConfigModule_ProvideAcceptLanguageHeaderProviderFactory(localeConfigRepositoryProvider);
  }

  public static AcceptLanguageHeaderProvider provideAcceptLanguageHeaderProvider(
      LocaleConfigRepository localeConfigRepository) {
    return Preconditions.checkNotNullFromProvides(LocaleConfigModule.INSTANCE.provideAcceptLanguageHeaderProvider(localeConfigRepository));
  }
}
