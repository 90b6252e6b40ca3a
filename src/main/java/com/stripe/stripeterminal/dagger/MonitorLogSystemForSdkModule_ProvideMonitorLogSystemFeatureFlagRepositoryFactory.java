/*
 * Supplies a MonitorLogSystemFeatureFlagRepository from the singleton
 * MonitorLogSystemForSdkModule.INSTANCE. Unlike the other factories here, get() passes the
 * ReaderFeatureFlags provider itself rather than a resolved value. As a result, no flags are read
 * when the repository is created; the module code decides whether and when to call get() on that
 * provider.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.monitorlogsystem.MonitorLogSystemFeatureFlagRepository;
import com.stripe.proto.model.config.ReaderFeatureFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MonitorLogSystemForSdkModule_ProvideMonitorLogSystemFeatureFlagRepositoryFactory implements Factory<MonitorLogSystemFeatureFlagRepository> {
  private final Provider<ReaderFeatureFlags> readerFeatureFlagsProvider;

  public MonitorLogSystemForSdkModule_ProvideMonitorLogSystemFeatureFlagRepositoryFactory(
      Provider<ReaderFeatureFlags> readerFeatureFlagsProvider) {
    this.readerFeatureFlagsProvider = readerFeatureFlagsProvider;
  }

  @Override
  public MonitorLogSystemFeatureFlagRepository get() {
    // Passing the dagger.internal.Provider where a javax.inject.Provider is expected compiles
    // because the Dagger type extends it. No ReaderFeatureFlags instance is resolved at this
    // point.
    return provideMonitorLogSystemFeatureFlagRepository(readerFeatureFlagsProvider);
  }

  public static MonitorLogSystemForSdkModule_ProvideMonitorLogSystemFeatureFlagRepositoryFactory create(
      javax.inject.Provider<ReaderFeatureFlags> readerFeatureFlagsProvider) {
    // Wraps a javax.inject provider so the field holds the Dagger provider type.
    return new MonitorLogSystemForSdkModule_ProvideMonitorLogSystemFeatureFlagRepositoryFactory(Providers.asDaggerProvider(readerFeatureFlagsProvider));
  }

  public static MonitorLogSystemForSdkModule_ProvideMonitorLogSystemFeatureFlagRepositoryFactory create(
      Provider<ReaderFeatureFlags> readerFeatureFlagsProvider) {
    return new MonitorLogSystemForSdkModule_ProvideMonitorLogSystemFeatureFlagRepositoryFactory(readerFeatureFlagsProvider);
  }

  public static MonitorLogSystemFeatureFlagRepository provideMonitorLogSystemFeatureFlagRepository(
      javax.inject.Provider<ReaderFeatureFlags> readerFeatureFlagsProvider) {
    // Takes the provider, not a value, so this can run without any ReaderFeatureFlags being
    // resolved. A null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(MonitorLogSystemForSdkModule.INSTANCE.provideMonitorLogSystemFeatureFlagRepository(readerFeatureFlagsProvider));
  }
}
