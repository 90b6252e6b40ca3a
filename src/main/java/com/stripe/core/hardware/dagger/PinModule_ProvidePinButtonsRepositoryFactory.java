/*
 * Supplies the PinButtonsRepository that PinModule's shared INSTANCE provides and rejects a null
 * result. The factory holds no state, so a single shared copy serves every caller.
 */
package com.stripe.core.hardware.dagger;

import com.stripe.core.hardware.paymentcollection.PinButtonsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PinModule_ProvidePinButtonsRepositoryFactory implements Factory<PinButtonsRepository> {
  @Override
  public PinButtonsRepository get() {
    return providePinButtonsRepository();
  }

  public static PinModule_ProvidePinButtonsRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the module returns null, so the failure shows up here and not
   * later where the repository is used.
   */
  public static PinButtonsRepository providePinButtonsRepository() {
    return Preconditions.checkNotNullFromProvides(PinModule.INSTANCE.providePinButtonsRepository());
  }

  /**
   * The JVM initializes this nested holder class only on the first access to INSTANCE, so create()
   * builds the factory lazily and at most once, with no locking of its own.
   */
  private static final class InstanceHolder {
    static final PinModule_ProvidePinButtonsRepositoryFactory INSTANCE = new PinModule_ProvidePinButtonsRepositoryFactory();
  }
}
