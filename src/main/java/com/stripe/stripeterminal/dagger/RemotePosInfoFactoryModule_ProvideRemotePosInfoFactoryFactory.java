/*
 * Produces a RemotePosInfoFactory for dependency injection from a logger factory and a UUID
 * generator. Unlike factories that call a module singleton, this one holds a
 * RemotePosInfoFactoryModule instance given at construction, and the static provide method calls
 * the provide method on that instance. Each get() resolves both providers and returns whatever the
 * module builds, after a null check. No result is cached.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.terminal.api.RemotePosInfoFactory;
import com.stripe.uuid.UuidGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RemotePosInfoFactoryModule_ProvideRemotePosInfoFactoryFactory implements Factory<RemotePosInfoFactory> {
  /**
   * The module object that the provide call is made on; get() passes it through unchanged to
   * provideRemotePosInfoFactory.
   */
  private final RemotePosInfoFactoryModule module;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  private final Provider<UuidGenerator> uuidGeneratorProvider;

  public RemotePosInfoFactoryModule_ProvideRemotePosInfoFactoryFactory(
      RemotePosInfoFactoryModule module, Provider<LoggerFactory> loggerFactoryProvider,
      Provider<UuidGenerator> uuidGeneratorProvider) {
    this.module = module;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.uuidGeneratorProvider = uuidGeneratorProvider;
  }

  @Override
  public RemotePosInfoFactory get() {
    return provideRemotePosInfoFactory(module, loggerFactoryProvider.get(), uuidGeneratorProvider.get());
  }

  public static RemotePosInfoFactoryModule_ProvideRemotePosInfoFactoryFactory create(
      RemotePosInfoFactoryModule module,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
      javax.inject.Provider<UuidGenerator> uuidGeneratorProvider) {
    // The module is passed as it is; only the two javax.inject providers are adapted to Dagger's
    // Provider type.
    return new RemotePosInfoFactoryModule_ProvideRemotePosInfoFactoryFactory(module, Providers.asDaggerProvider(loggerFactoryProvider), Providers.asDaggerProvider(uuidGeneratorProvider));
  }

  public static RemotePosInfoFactoryModule_ProvideRemotePosInfoFactoryFactory create(
      RemotePosInfoFactoryModule module, Provider<LoggerFactory> loggerFactoryProvider,
      Provider<UuidGenerator> uuidGeneratorProvider) {
    return new RemotePosInfoFactoryModule_ProvideRemotePosInfoFactoryFactory(module, loggerFactoryProvider, uuidGeneratorProvider);
  }

  public static RemotePosInfoFactory provideRemotePosInfoFactory(
      RemotePosInfoFactoryModule instance, LoggerFactory loggerFactory,
      UuidGenerator uuidGenerator) {
    // A null from the module raises a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRemotePosInfoFactory(loggerFactory, uuidGenerator));
  }
}
