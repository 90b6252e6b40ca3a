/*
 * Supplies a MonitorLogSystemFeatureFlagRepository from the Default module variant, passing it the
 * ReaderFeatureFlags provider rather than a resolved flags value. get() never calls
 * readerFeatureFlagsProvider.get(), so constructing the repository does not read any flags. The
 * static provide method forwards the provider to the module and rejects a null result.
 */
package com.stripe.monitorlogsystem.dagger;

import com.stripe.monitorlogsystem.MonitorLogSystemFeatureFlagRepository;
import com.stripe.proto.model.config.ReaderFeatureFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MonitorLogSystemModule_Default_ProvideMonitorLogSystemFeatureFlagRepositoryFactory implements Factory<MonitorLogSystemFeatureFlagRepository> {
  private final Provider<ReaderFeatureFlags> readerFeatureFlagsProvider;

  public MonitorLogSystemModule_Default_ProvideMonitorLogSystemFeatureFlagRepositoryFactory(
      Provider<ReaderFeatureFlags> readerFeatureFlagsProvider) {
    this.readerFeatureFlagsProvider = readerFeatureFlagsProvider;
  }

  @Override
  public MonitorLogSystemFeatureFlagRepository get() {
    // Hands over the provider itself, so when and how often the flags are read is left to the
    // repository.
    return provideMonitorLogSystemFeatureFlagRepository(readerFeatureFlagsProvider);
  }

  public static MonitorLogSystemModule_Default_ProvideMonitorLogSystemFeatureFlagRepositoryFactory create(
      javax.inject.Provider<ReaderFeatureFlags> readerFeatureFlagsProvider) {
    return new MonitorLogSystemModule_Default_ProvideMonitorLogSystemFeatureFlagRepositoryFactory(Providers.asDaggerProvider(readerFeatureFlagsProvider));
  }

  public static MonitorLogSystemModule_Default_ProvideMonitorLogSystemFeatureFlagRepositoryFactory create(
      Provider<ReaderFeatureFlags> readerFeatureFlagsProvider) {
    return new MonitorLogSystemModule_Default_ProvideMonitorLogSystemFeatureFlagRepositoryFactory(readerFeatureFlagsProvider);
  }

  /**
   * Takes a javax.inject.Provider. get() passes its dagger.internal.Provider field straight in,
   * which compiles only because that type is a subtype of javax.inject.Provider.
   */
  public static MonitorLogSystemFeatureFlagRepository provideMonitorLogSystemFeatureFlagRepository(
      javax.inject.Provider<ReaderFeatureFlags> readerFeatureFlagsProvider) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MonitorLogSystemModule.Default.INSTANCE.provideMonitorLogSystemFeatureFlagRepository(readerFeatureFlagsProvider));
  }
}
