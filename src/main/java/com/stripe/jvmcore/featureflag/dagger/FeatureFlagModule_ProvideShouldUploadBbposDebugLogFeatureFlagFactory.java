/*
 * Exposes one boolean feature flag by asking the held FeatureFlagModule to read it from a
 * FeatureFlagsRepository. get() fetches the repository and boxes the primitive result so it fits
 * Factory<Boolean>.
 */
package com.stripe.jvmcore.featureflag.dagger;

import com.stripe.jvmcore.featureflag.FeatureFlagsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FeatureFlagModule_ProvideShouldUploadBbposDebugLogFeatureFlagFactory implements Factory<Boolean> {
  private final FeatureFlagModule module;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public FeatureFlagModule_ProvideShouldUploadBbposDebugLogFeatureFlagFactory(
      FeatureFlagModule module,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.module = module;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public Boolean get() {
    // The static method returns a primitive boolean, which is autoboxed here. Because a primitive
    // cannot be null, this factory needs no null check, unlike the others.
    return provideShouldUploadBbposDebugLogFeatureFlag(module, featureFlagsRepositoryProvider.get());
  }

  public static FeatureFlagModule_ProvideShouldUploadBbposDebugLogFeatureFlagFactory create(
      FeatureFlagModule module,
      javax.inject.Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new FeatureFlagModule_ProvideShouldUploadBbposDebugLogFeatureFlagFactory(module, Providers.asDaggerProvider(featureFlagsRepositoryProvider));
  }

  public static FeatureFlagModule_ProvideShouldUploadBbposDebugLogFeatureFlagFactory create(
      FeatureFlagModule module,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new FeatureFlagModule_ProvideShouldUploadBbposDebugLogFeatureFlagFactory(module, featureFlagsRepositoryProvider);
  }

  public static boolean provideShouldUploadBbposDebugLogFeatureFlag(FeatureFlagModule module,
      FeatureFlagsRepository featureFlagsRepository) {
    // Nothing is cached: each get() call fetches the repository again and asks the module for the
    // flag again.
    return module.provideShouldUploadBbposDebugLogFeatureFlag(featureFlagsRepository);
  }
}
