/*
 * Supplies a RunDbOperation from a given AndroidSqlDelightModule instance, passing it the flag
 * from the isDebugBuild provider. The module and the provider are fixed at construction. Each
 * get() reads the flag again, calls the module, and refuses a null result.
 */
package com.stripe.core.sqldelight.dagger;

import com.stripe.sqldelight.RunDbOperation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidSqlDelightModule_ProvideRunDbOperationFactory implements Factory<RunDbOperation> {
  private final AndroidSqlDelightModule module;

  private final Provider<Boolean> isDebugBuildProvider;

  public AndroidSqlDelightModule_ProvideRunDbOperationFactory(AndroidSqlDelightModule module,
      Provider<Boolean> isDebugBuildProvider) {
    this.module = module;
    this.isDebugBuildProvider = isDebugBuildProvider;
  }

  @Override
  public RunDbOperation get() {
    // The Boolean from the provider is unboxed to a boolean here, so a provider that returns null
    // would throw before the module is called.
    return provideRunDbOperation(module, isDebugBuildProvider.get());
  }

  public static AndroidSqlDelightModule_ProvideRunDbOperationFactory create(
      AndroidSqlDelightModule module, javax.inject.Provider<Boolean> isDebugBuildProvider) {
    return new AndroidSqlDelightModule_ProvideRunDbOperationFactory(module, Providers.asDaggerProvider(isDebugBuildProvider));
  }

  public static AndroidSqlDelightModule_ProvideRunDbOperationFactory create(
      AndroidSqlDelightModule module, Provider<Boolean> isDebugBuildProvider) {
    return new AndroidSqlDelightModule_ProvideRunDbOperationFactory(module, isDebugBuildProvider);
  }

  public static RunDbOperation provideRunDbOperation(AndroidSqlDelightModule instance,
      boolean isDebugBuild) {
    // Throws a NullPointerException instead of returning null when the module yields no
    // RunDbOperation.
    return Preconditions.checkNotNullFromProvides(instance.provideRunDbOperation(isDebugBuild));
  }
}
