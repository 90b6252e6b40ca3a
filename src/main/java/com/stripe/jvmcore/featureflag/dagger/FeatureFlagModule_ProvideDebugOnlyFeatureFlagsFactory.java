/*
 * Supplies the list of debug-only feature flags by passing the debug-build flag to an instance
 * method of the held FeatureFlagModule. get() reads the Boolean, and the static method calls the
 * module and rejects a null list.
 */
package com.stripe.jvmcore.featureflag.dagger;

import com.stripe.jvmcore.featureflag.DebugOnlyFeatureFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.List;

public final class FeatureFlagModule_ProvideDebugOnlyFeatureFlagsFactory implements Factory<List<DebugOnlyFeatureFlags>> {
  private final FeatureFlagModule module;

  private final Provider<Boolean> isDebugBuildProvider;

  public FeatureFlagModule_ProvideDebugOnlyFeatureFlagsFactory(FeatureFlagModule module,
      Provider<Boolean> isDebugBuildProvider) {
    this.module = module;
    this.isDebugBuildProvider = isDebugBuildProvider;
  }

  @Override
  public List<DebugOnlyFeatureFlags> get() {
    // The provider's Boolean is unboxed to boolean at this call, so a provider yielding null would
    // throw NullPointerException before the module is reached.
    return provideDebugOnlyFeatureFlags(module, isDebugBuildProvider.get());
  }

  public static FeatureFlagModule_ProvideDebugOnlyFeatureFlagsFactory create(
      FeatureFlagModule module, javax.inject.Provider<Boolean> isDebugBuildProvider) {
    return new FeatureFlagModule_ProvideDebugOnlyFeatureFlagsFactory(module, Providers.asDaggerProvider(isDebugBuildProvider));
  }

  public static FeatureFlagModule_ProvideDebugOnlyFeatureFlagsFactory create(
      FeatureFlagModule module, Provider<Boolean> isDebugBuildProvider) {
    return new FeatureFlagModule_ProvideDebugOnlyFeatureFlagsFactory(module, isDebugBuildProvider);
  }

  public static List<DebugOnlyFeatureFlags> provideDebugOnlyFeatureFlags(FeatureFlagModule module,
      boolean isDebugBuild) {
    // A null list from the module becomes NullPointerException, while an empty list passes through
    // unchanged.
    return Preconditions.checkNotNullFromProvides(module.provideDebugOnlyFeatureFlags(isDebugBuild));
  }
}
