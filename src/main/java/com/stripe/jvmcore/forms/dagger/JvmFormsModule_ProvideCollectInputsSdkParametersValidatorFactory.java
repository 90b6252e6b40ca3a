/*
 * Exposes a CollectInputsSdkParametersValidator through Dagger's Factory interface, taking it from
 * JvmFormsModule.INSTANCE; the stateless factory is shared through a holder class.
 */
package com.stripe.jvmcore.forms.dagger;

import com.stripe.forms.validation.CollectInputsSdkParametersValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JvmFormsModule_ProvideCollectInputsSdkParametersValidatorFactory implements Factory<CollectInputsSdkParametersValidator> {
  @Override
  public CollectInputsSdkParametersValidator get() {
    // Each get() reaches the module again, so whether the same validator comes back depends on the
    // module, not on this factory.
    return provideCollectInputsSdkParametersValidator();
  }

  public static JvmFormsModule_ProvideCollectInputsSdkParametersValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CollectInputsSdkParametersValidator provideCollectInputsSdkParametersValidator() {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(JvmFormsModule.INSTANCE.provideCollectInputsSdkParametersValidator());
  }

  private static final class InstanceHolder {
    static final JvmFormsModule_ProvideCollectInputsSdkParametersValidatorFactory INSTANCE = new JvmFormsModule_ProvideCollectInputsSdkParametersValidatorFactory();
  }
}
