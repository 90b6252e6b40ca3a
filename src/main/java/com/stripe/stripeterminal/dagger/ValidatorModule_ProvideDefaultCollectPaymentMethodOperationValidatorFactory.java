/*
 * Supplies DefaultCollectPaymentMethodOperationValidator from ValidatorModule.INSTANCE with no
 * dependencies, so the factory holds no state and one shared instance of it serves every caller.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.validators.DefaultCollectPaymentMethodOperationValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidatorModule_ProvideDefaultCollectPaymentMethodOperationValidatorFactory implements Factory<DefaultCollectPaymentMethodOperationValidator> {
  @Override
  public DefaultCollectPaymentMethodOperationValidator get() {
    return provideDefaultCollectPaymentMethodOperationValidator();
  }

  public static ValidatorModule_ProvideDefaultCollectPaymentMethodOperationValidatorFactory create(
      ) {
    // Returns the same factory object on every call; the holder class is initialized on first use,
    // and the JVM does that once and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static DefaultCollectPaymentMethodOperationValidator provideDefaultCollectPaymentMethodOperationValidator(
      ) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ValidatorModule.INSTANCE.provideDefaultCollectPaymentMethodOperationValidator());
  }

  private static final class InstanceHolder {
    static final ValidatorModule_ProvideDefaultCollectPaymentMethodOperationValidatorFactory INSTANCE = new ValidatorModule_ProvideDefaultCollectPaymentMethodOperationValidatorFactory();
  }
}
