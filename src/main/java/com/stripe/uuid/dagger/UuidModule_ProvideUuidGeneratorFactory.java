/*
 * Adapts UuidModule's provider method to Dagger's Factory interface: get() and the static
 * provideUuidGenerator both call the module's provideUuidGenerator, and checkNotNullFromProvides
 * throws a NullPointerException if that method returns null.
 */
package com.stripe.uuid.dagger;

import com.stripe.uuid.UuidGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UuidModule_ProvideUuidGeneratorFactory implements Factory<UuidGenerator> {
  private final UuidModule module;

  public UuidModule_ProvideUuidGeneratorFactory(UuidModule module) {
    this.module = module;
  }

  @Override
  public UuidGenerator get() {
    // Calls the module on every get(); nothing is cached here.
    return provideUuidGenerator(module);
  }

  public static UuidModule_ProvideUuidGeneratorFactory create(UuidModule module) {
    return new UuidModule_ProvideUuidGeneratorFactory(module);
  }

  public static UuidGenerator provideUuidGenerator(UuidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUuidGenerator());
  }
}
