/*
 * Hands out a CollectInputsParametersTransformer by calling JvmFormsModule.INSTANCE and keeps no
 * state of its own, so create() always returns the same factory object.
 */
package com.stripe.jvmcore.forms.dagger;

import com.stripe.jvmcore.forms.transform.CollectInputsParametersTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the {@link CollectInputsParametersTransformer}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JvmFormsModule_ProvideCollectInputsParametersTransformerFactory implements Factory<CollectInputsParametersTransformer> {
  @Override
  public CollectInputsParametersTransformer get() {
    return provideCollectInputsParametersTransformer();
  }

  public static JvmFormsModule_ProvideCollectInputsParametersTransformerFactory create() {
    // Returns the one lazily built instance instead of allocating a new factory for each binding.
    return InstanceHolder.INSTANCE;
  }

  public static CollectInputsParametersTransformer provideCollectInputsParametersTransformer() {
    return Preconditions.checkNotNullFromProvides(JvmFormsModule.INSTANCE.provideCollectInputsParametersTransformer());
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, which the JVM initializes only once, so
     * concurrent create() calls share this object.
     */
    static final JvmFormsModule_ProvideCollectInputsParametersTransformerFactory INSTANCE = new JvmFormsModule_ProvideCollectInputsParametersTransformerFactory();
  }
}
