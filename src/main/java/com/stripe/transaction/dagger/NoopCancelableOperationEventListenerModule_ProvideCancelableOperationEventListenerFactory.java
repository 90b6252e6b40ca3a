/*
 * Supplies the CancelableOperationEventListener from NoopCancelableOperationEventListenerModule
 * through one shared factory instance. InstanceHolder holds that instance, and the JVM creates it
 * on first use of create(). Every get() calls the module again and throws if it returns null; the
 * factory itself needs no dependencies.
 */
package com.stripe.transaction.dagger;

import com.stripe.transaction.CancelableOperationEventListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoopCancelableOperationEventListenerModule_ProvideCancelableOperationEventListenerFactory implements Factory<CancelableOperationEventListener> {
  @Override
  public CancelableOperationEventListener get() {
    return provideCancelableOperationEventListener();
  }

  public static NoopCancelableOperationEventListenerModule_ProvideCancelableOperationEventListenerFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static CancelableOperationEventListener provideCancelableOperationEventListener() {
    // The null check turns a missing listener into an immediate NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(NoopCancelableOperationEventListenerModule.INSTANCE.provideCancelableOperationEventListener());
  }

  private static final class InstanceHolder {
    static final NoopCancelableOperationEventListenerModule_ProvideCancelableOperationEventListenerFactory INSTANCE = new NoopCancelableOperationEventListenerModule_ProvideCancelableOperationEventListenerFactory();
  }
}
