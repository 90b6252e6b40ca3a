/*
 * Builds a DefaultSettingsRepository from a SharedPrefs provider. get() fetches the SharedPrefs
 * and hands it to the static provideDefaultSettingsRepository, which delegates to the
 * SettingsModule singleton and throws if that returns null. Nothing is cached here, so each get()
 * returns whatever the module gives back for a freshly obtained SharedPrefs.
 */
package com.stripe.transaction.dagger;

import com.stripe.jvmcore.storage.SharedPrefs;
import com.stripe.transaction.DefaultSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SettingsModule_ProvideDefaultSettingsRepositoryFactory implements Factory<DefaultSettingsRepository> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public SettingsModule_ProvideDefaultSettingsRepositoryFactory(
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public DefaultSettingsRepository get() {
    return provideDefaultSettingsRepository(sharedPrefsProvider.get());
  }

  public static SettingsModule_ProvideDefaultSettingsRepositoryFactory create(
      javax.inject.Provider<SharedPrefs> sharedPrefsProvider) {
    // The javax.inject provider is adapted to Dagger's Provider type so both overloads share one
    // constructor.
    return new SettingsModule_ProvideDefaultSettingsRepositoryFactory(Providers.asDaggerProvider(sharedPrefsProvider));
  }

  public static SettingsModule_ProvideDefaultSettingsRepositoryFactory create(
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new SettingsModule_ProvideDefaultSettingsRepositoryFactory(sharedPrefsProvider);
  }

  public static DefaultSettingsRepository provideDefaultSettingsRepository(SharedPrefs sharedPrefs) {
    // Throws a NullPointerException if the module returns null, so callers never see a null
    // repository.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideDefaultSettingsRepository(sharedPrefs));
  }
}
