/*
 * Supplies the UpdateManager from CoreUpdateModule.INSTANCE through one shared factory instance,
 * since the module method takes no dependencies.
 */
package com.stripe.core.readerupdate.dagger;

import com.stripe.core.readerupdate.UpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreUpdateModule_ProvideUpdateManagerFactory implements Factory<UpdateManager> {
  @Override
  public UpdateManager get() {
    return provideUpdateManager();
  }

  public static CoreUpdateModule_ProvideUpdateManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateManager provideUpdateManager() {
    return Preconditions.checkNotNullFromProvides(CoreUpdateModule.INSTANCE.provideUpdateManager());
  }

  /**
   * This holder delays creating the shared factory until create() first touches it, and the JVM
   * initializes the class only once, even across threads.
   */
  private static final class InstanceHolder {
    static final CoreUpdateModule_ProvideUpdateManagerFactory INSTANCE = new CoreUpdateModule_ProvideUpdateManagerFactory();
  }
}
