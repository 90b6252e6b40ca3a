/*
 * Builds the FeatureFlagsRepository from shared preferences, a factory-image helper and the list
 * of debug-only flags, all handed to the held FeatureFlagModule instance. Each get() call resolves
 * the three providers and then calls the static method, which delegates to the module and rejects
 * a null repository. The list parameter has the same type as the list that the debug-only flags
 * factory supplies.
 */
package com.stripe.jvmcore.featureflag.dagger;

import com.stripe.jvmcore.factoryimage.FactoryImageHelper;
import com.stripe.jvmcore.featureflag.DebugOnlyFeatureFlags;
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository;
import com.stripe.jvmcore.storage.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.List;

public final class FeatureFlagModule_ProvideFeatureFlagsRepositoryFactory implements Factory<FeatureFlagsRepository> {
  private final FeatureFlagModule module;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<FactoryImageHelper> factoryImageHelperProvider;

  /**
   * Read on every get() call; the list is not cached here, so the repository receives whatever
   * this provider yields at that moment.
   */
  private final Provider<List<DebugOnlyFeatureFlags>> debugOnlyFeatureFlagsProvider;

  public FeatureFlagModule_ProvideFeatureFlagsRepositoryFactory(FeatureFlagModule module,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<FactoryImageHelper> factoryImageHelperProvider,
      Provider<List<DebugOnlyFeatureFlags>> debugOnlyFeatureFlagsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.factoryImageHelperProvider = factoryImageHelperProvider;
    this.debugOnlyFeatureFlagsProvider = debugOnlyFeatureFlagsProvider;
  }

  @Override
  public FeatureFlagsRepository get() {
    // Arguments are resolved left to right: shared prefs, then the helper, then the flag list. An
    // exception from an earlier provider stops the later ones from being called.
    return provideFeatureFlagsRepository(module, sharedPrefsProvider.get(), factoryImageHelperProvider.get(), debugOnlyFeatureFlagsProvider.get());
  }

  public static FeatureFlagModule_ProvideFeatureFlagsRepositoryFactory create(
      FeatureFlagModule module, javax.inject.Provider<SharedPrefs> sharedPrefsProvider,
      javax.inject.Provider<FactoryImageHelper> factoryImageHelperProvider,
      javax.inject.Provider<List<DebugOnlyFeatureFlags>> debugOnlyFeatureFlagsProvider) {
    // The javax.inject providers are adapted with Providers.asDaggerProvider, while the other
    // overload stores Dagger providers as they are.
    return new FeatureFlagModule_ProvideFeatureFlagsRepositoryFactory(module, Providers.asDaggerProvider(sharedPrefsProvider), Providers.asDaggerProvider(factoryImageHelperProvider), Providers.asDaggerProvider(debugOnlyFeatureFlagsProvider));
  }

  public static FeatureFlagModule_ProvideFeatureFlagsRepositoryFactory create(
      FeatureFlagModule module, Provider<SharedPrefs> sharedPrefsProvider,
      Provider<FactoryImageHelper> factoryImageHelperProvider,
      Provider<List<DebugOnlyFeatureFlags>> debugOnlyFeatureFlagsProvider) {
    return new FeatureFlagModule_ProvideFeatureFlagsRepositoryFactory(module, sharedPrefsProvider, factoryImageHelperProvider, debugOnlyFeatureFlagsProvider);
  }

  public static FeatureFlagsRepository provideFeatureFlagsRepository(FeatureFlagModule module,
      SharedPrefs sharedPrefs, FactoryImageHelper factoryImageHelper,
      List<DebugOnlyFeatureFlags> debugOnlyFeatureFlags) {
    // Throws NullPointerException if the module returns null instead of a repository.
    return Preconditions.checkNotNullFromProvides(module.provideFeatureFlagsRepository(sharedPrefs, factoryImageHelper, debugOnlyFeatureFlags));
  }
}
