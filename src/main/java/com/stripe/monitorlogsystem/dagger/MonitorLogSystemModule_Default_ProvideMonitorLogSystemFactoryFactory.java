/*
 * Supplies a MonitorLogSystemFactory from the shared instance of the Default module variant and
 * needs no inputs. create() hands out one holder-kept factory, and get() delegates to the static
 * provide method, which rejects null.
 */
package com.stripe.monitorlogsystem.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonitorLogSystemModule_Default_ProvideMonitorLogSystemFactoryFactory implements Factory<MonitorLogSystemFactory> {
  @Override
  public MonitorLogSystemFactory get() {
    return provideMonitorLogSystemFactory();
  }

  public static MonitorLogSystemModule_Default_ProvideMonitorLogSystemFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MonitorLogSystemFactory provideMonitorLogSystemFactory() {
    return Preconditions.checkNotNullFromProvides(MonitorLogSystemModule.Default.INSTANCE.provideMonitorLogSystemFactory());
  }

  private static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is touched, and only create() touches it.
     */
    static final MonitorLogSystemModule_Default_ProvideMonitorLogSystemFactoryFactory INSTANCE = new MonitorLogSystemModule_Default_ProvideMonitorLogSystemFactoryFactory();
  }
}
