/*
 * Supplies the ReaderFeatureFlags message by passing a FeatureFlagsRepository to the held
 * FeatureFlagModule instance. get() resolves the repository, and the static method delegates and
 * rejects a null result, with no caching between calls.
 */
package com.stripe.jvmcore.featureflag.dagger;

import com.stripe.jvmcore.featureflag.FeatureFlagsRepository;
import com.stripe.proto.model.config.ReaderFeatureFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FeatureFlagModule_ProvidesReaderFeatureFlagsFactory implements Factory<ReaderFeatureFlags> {
  private final FeatureFlagModule module;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public FeatureFlagModule_ProvidesReaderFeatureFlagsFactory(FeatureFlagModule module,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.module = module;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public ReaderFeatureFlags get() {
    // Calls both the repository provider and the module anew on each get(). Whether the same
    // repository instance comes back depends on how that provider is bound.
    return providesReaderFeatureFlags(module, featureFlagsRepositoryProvider.get());
  }

  public static FeatureFlagModule_ProvidesReaderFeatureFlagsFactory create(
      FeatureFlagModule module,
      javax.inject.Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    // Adapts the javax.inject provider with Providers.asDaggerProvider before storing it, so the
    // field always holds the Dagger Provider type.
    return new FeatureFlagModule_ProvidesReaderFeatureFlagsFactory(module, Providers.asDaggerProvider(featureFlagsRepositoryProvider));
  }

  public static FeatureFlagModule_ProvidesReaderFeatureFlagsFactory create(
      FeatureFlagModule module,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new FeatureFlagModule_ProvidesReaderFeatureFlagsFactory(module, featureFlagsRepositoryProvider);
  }

  public static ReaderFeatureFlags providesReaderFeatureFlags(FeatureFlagModule module,
      FeatureFlagsRepository featureFlagsRepository) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesReaderFeatureFlags(featureFlagsRepository));
  }
}
