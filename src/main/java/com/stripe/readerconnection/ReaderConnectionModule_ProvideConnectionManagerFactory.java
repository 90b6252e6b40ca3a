/*
 * Hands out the ConnectionManager built by ReaderConnectionModule.INSTANCE, which needs no inputs,
 * and rejects a null result through checkNotNullFromProvides.
 */
package com.stripe.readerconnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderConnectionModule_ProvideConnectionManagerFactory implements Factory<ConnectionManager> {
  @Override
  public ConnectionManager get() {
    return provideConnectionManager();
  }

  /**
   * Every call returns the same factory object. The factory has no fields, so one instance can
   * serve all callers.
   */
  public static ReaderConnectionModule_ProvideConnectionManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionManager provideConnectionManager() {
    return Preconditions.checkNotNullFromProvides(ReaderConnectionModule.INSTANCE.provideConnectionManager());
  }

  /**
   * The JVM initializes this holder class on the first call to create(), so the shared instance is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    static final ReaderConnectionModule_ProvideConnectionManagerFactory INSTANCE = new ReaderConnectionModule_ProvideConnectionManagerFactory();
  }
}
