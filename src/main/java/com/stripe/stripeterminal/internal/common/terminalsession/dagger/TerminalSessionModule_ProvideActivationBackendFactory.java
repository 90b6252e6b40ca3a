/*
 * Supplies an ActivationBackend by pulling a ResourceRepository, an Adapter and an
 * ActivationBackendFactory from their providers and handing them to
 * TerminalSessionModule.INSTANCE.provideActivationBackend. The graph builds this factory through
 * one of the create overloads, then calls get whenever an ActivationBackend is needed. The static
 * provideActivationBackend serves callers that already hold the three objects.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.dagger;

import com.stripe.stripeterminal.internal.common.Adapter;
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository;
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivationBackend;
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivationBackendFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TerminalSessionModule_ProvideActivationBackendFactory implements Factory<ActivationBackend> {
  private final Provider<ResourceRepository> resourceRepositoryProvider;

  private final Provider<Adapter> adapterProvider;

  private final Provider<ActivationBackendFactory> activationBackendFactoryProvider;

  public TerminalSessionModule_ProvideActivationBackendFactory(
      Provider<ResourceRepository> resourceRepositoryProvider, Provider<Adapter> adapterProvider,
      Provider<ActivationBackendFactory> activationBackendFactoryProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.adapterProvider = adapterProvider;
    this.activationBackendFactoryProvider = activationBackendFactoryProvider;
  }

  @Override
  public ActivationBackend get() {
    // Each call asks all three providers again, left to right, and runs the module method anew.
    // Nothing is cached here, so any sharing of instances comes from how the providers themselves
    // are scoped.
    return provideActivationBackend(resourceRepositoryProvider.get(), adapterProvider.get(), activationBackendFactoryProvider.get());
  }

  public static TerminalSessionModule_ProvideActivationBackendFactory create(
      javax.inject.Provider<ResourceRepository> resourceRepositoryProvider,
      javax.inject.Provider<Adapter> adapterProvider,
      javax.inject.Provider<ActivationBackendFactory> activationBackendFactoryProvider) {
    // Adapts plain javax.inject providers with Providers.asDaggerProvider because the constructor
    // only takes the dagger.internal.Provider type.
    return new TerminalSessionModule_ProvideActivationBackendFactory(Providers.asDaggerProvider(resourceRepositoryProvider), Providers.asDaggerProvider(adapterProvider), Providers.asDaggerProvider(activationBackendFactoryProvider));
  }

  public static TerminalSessionModule_ProvideActivationBackendFactory create(
      Provider<ResourceRepository> resourceRepositoryProvider, Provider<Adapter> adapterProvider,
      Provider<ActivationBackendFactory> activationBackendFactoryProvider) {
    return new TerminalSessionModule_ProvideActivationBackendFactory(resourceRepositoryProvider, adapterProvider, activationBackendFactoryProvider);
  }

  public static ActivationBackend provideActivationBackend(ResourceRepository resourceRepository,
      Adapter adapter, ActivationBackendFactory activationBackendFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null backend never reaches a caller.
    return Preconditions.checkNotNullFromProvides(TerminalSessionModule.INSTANCE.provideActivationBackend(resourceRepository, adapter, activationBackendFactory));
  }
}
