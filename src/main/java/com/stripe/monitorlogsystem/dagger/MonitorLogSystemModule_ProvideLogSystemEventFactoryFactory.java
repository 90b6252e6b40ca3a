/*
 * Supplies a MonitorLogEventFactory from a MonitorLogSystemModule instance and a UuidGenerator.
 * get() resolves the generator from its provider and passes the module and the generator to the
 * static provide method. That method calls the module's instance method and rejects a null result.
 */
package com.stripe.monitorlogsystem.dagger;

import com.stripe.monitorlogsystem.MonitorLogEventFactory;
import com.stripe.uuid.UuidGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MonitorLogSystemModule_ProvideLogSystemEventFactoryFactory implements Factory<MonitorLogEventFactory> {
  private final MonitorLogSystemModule module;

  /**
   * Queried on every get(), so each event factory receives whatever generator the provider returns
   * at that time.
   */
  private final Provider<UuidGenerator> generatorProvider;

  public MonitorLogSystemModule_ProvideLogSystemEventFactoryFactory(MonitorLogSystemModule module,
      Provider<UuidGenerator> generatorProvider) {
    this.module = module;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public MonitorLogEventFactory get() {
    // There is no caching, so repeated calls build separate event factories unless the module
    // itself returns a shared one.
    return provideLogSystemEventFactory(module, generatorProvider.get());
  }

  public static MonitorLogSystemModule_ProvideLogSystemEventFactoryFactory create(
      MonitorLogSystemModule module, javax.inject.Provider<UuidGenerator> generatorProvider) {
    // Only the provider is adapted; the module instance passes through unchanged.
    return new MonitorLogSystemModule_ProvideLogSystemEventFactoryFactory(module, Providers.asDaggerProvider(generatorProvider));
  }

  public static MonitorLogSystemModule_ProvideLogSystemEventFactoryFactory create(
      MonitorLogSystemModule module, Provider<UuidGenerator> generatorProvider) {
    return new MonitorLogSystemModule_ProvideLogSystemEventFactoryFactory(module, generatorProvider);
  }

  public static MonitorLogEventFactory provideLogSystemEventFactory(MonitorLogSystemModule instance,
      UuidGenerator generator) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLogSystemEventFactory(generator));
  }
}
