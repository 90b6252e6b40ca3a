/*
 * Supplies the NoOp variant's MonitorLogSystemFeatureFlagRepository, which needs no
 * ReaderFeatureFlags or any other input. create() returns one shared factory, and each get() calls
 * the module's no-argument provide method.
 */
package com.stripe.monitorlogsystem.dagger;

import com.stripe.monitorlogsystem.MonitorLogSystemFeatureFlagRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonitorLogSystemModule_NoOp_ProvideMonitorLogSystemFeatureFlagRepositoryFactory implements Factory<MonitorLogSystemFeatureFlagRepository> {
  @Override
  public MonitorLogSystemFeatureFlagRepository get() {
    return provideMonitorLogSystemFeatureFlagRepository();
  }

  public static MonitorLogSystemModule_NoOp_ProvideMonitorLogSystemFeatureFlagRepositoryFactory create(
      ) {
    // Every call returns the same object, which InstanceHolder builds on first access.
    return InstanceHolder.INSTANCE;
  }

  public static MonitorLogSystemFeatureFlagRepository provideMonitorLogSystemFeatureFlagRepository(
      ) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(MonitorLogSystemModule.NoOp.INSTANCE.provideMonitorLogSystemFeatureFlagRepository());
  }

  private static final class InstanceHolder {
    static final MonitorLogSystemModule_NoOp_ProvideMonitorLogSystemFeatureFlagRepositoryFactory INSTANCE = new MonitorLogSystemModule_NoOp_ProvideMonitorLogSystemFeatureFlagRepositoryFactory();
  }
}
