/*
 * Supplies a MonitorLogSystemFactory from the shared instance of the NoOp module variant and takes
 * no inputs. create() returns one holder-kept factory, and each get() asks the module again,
 * rejecting null.
 */
package com.stripe.monitorlogsystem.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonitorLogSystemModule_NoOp_ProvideMonitorLogSystemFactoryFactory implements Factory<MonitorLogSystemFactory> {
  @Override
  public MonitorLogSystemFactory get() {
    return provideMonitorLogSystemFactory();
  }

  public static MonitorLogSystemModule_NoOp_ProvideMonitorLogSystemFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MonitorLogSystemFactory provideMonitorLogSystemFactory() {
    return Preconditions.checkNotNullFromProvides(MonitorLogSystemModule.NoOp.INSTANCE.provideMonitorLogSystemFactory());
  }

  private static final class InstanceHolder {
    /**
     * Created lazily on the first create() call, then reused by every later call.
     */
    static final MonitorLogSystemModule_NoOp_ProvideMonitorLogSystemFactoryFactory INSTANCE = new MonitorLogSystemModule_NoOp_ProvideMonitorLogSystemFactoryFactory();
  }
}
