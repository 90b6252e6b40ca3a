/*
 * Supplies an InMemoryMonitorLogRepository by calling an instance method on a
 * MonitorLogSystemModule that is passed in at construction, not on a shared INSTANCE. get() takes
 * no other inputs and caches nothing, so each call returns whatever the module method returns at
 * that time.
 */
package com.stripe.monitorlogsystem.dagger;

import com.stripe.monitorlogsystem.InMemoryMonitorLogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonitorLogSystemModule_ProvideInMemoryMonitorLogRepositoryFactory implements Factory<InMemoryMonitorLogRepository> {
  /**
   * Any state this module object holds is seen by every get() call on this factory.
   */
  private final MonitorLogSystemModule module;

  public MonitorLogSystemModule_ProvideInMemoryMonitorLogRepositoryFactory(
      MonitorLogSystemModule module) {
    this.module = module;
  }

  @Override
  public InMemoryMonitorLogRepository get() {
    return provideInMemoryMonitorLogRepository(module);
  }

  public static MonitorLogSystemModule_ProvideInMemoryMonitorLogRepositoryFactory create(
      MonitorLogSystemModule module) {
    return new MonitorLogSystemModule_ProvideInMemoryMonitorLogRepositoryFactory(module);
  }

  public static InMemoryMonitorLogRepository provideInMemoryMonitorLogRepository(
      MonitorLogSystemModule instance) {
    // Null from the module surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInMemoryMonitorLogRepository());
  }
}
