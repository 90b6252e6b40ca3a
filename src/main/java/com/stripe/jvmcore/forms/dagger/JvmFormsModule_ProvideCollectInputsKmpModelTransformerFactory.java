/*
 * Supplies a CollectInputsKmpModelTransformer to the dependency graph by asking
 * JvmFormsModule.INSTANCE for one; with no inputs to hold, a single shared factory object answers
 * every request.
 */
package com.stripe.jvmcore.forms.dagger;

import com.stripe.jvmcore.forms.transform.CollectInputsKmpModelTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the {@link CollectInputsKmpModelTransformer}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JvmFormsModule_ProvideCollectInputsKmpModelTransformerFactory implements Factory<CollectInputsKmpModelTransformer> {
  @Override
  public CollectInputsKmpModelTransformer get() {
    // Delegates to the static provider, so instance and static callers get the transformer the
    // same way.
    return provideCollectInputsKmpModelTransformer();
  }

  public static JvmFormsModule_ProvideCollectInputsKmpModelTransformerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CollectInputsKmpModelTransformer provideCollectInputsKmpModelTransformer() {
    // Any null returned by the module is turned into a NullPointerException here, before it
    // reaches a consumer.
    return Preconditions.checkNotNullFromProvides(JvmFormsModule.INSTANCE.provideCollectInputsKmpModelTransformer());
  }

  private static final class InstanceHolder {
    static final JvmFormsModule_ProvideCollectInputsKmpModelTransformerFactory INSTANCE = new JvmFormsModule_ProvideCollectInputsKmpModelTransformerFactory();
  }
}
