/*
 * Supplies Dagger with a ProxyResourceRepository made from two parts: a remote-reader resource
 * repository and a direct-repository router. get() resolves both providers and passes them to the
 * static provideProxyResourceRepository, which delegates to ResourceRepositoryModule.INSTANCE and
 * rejects a null result.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.resourcerepository.DirectResourceRepositoryRouter;
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository;
import com.stripe.stripeterminal.internal.common.resourcerepository.RemoteReaderResourceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ResourceRepositoryModule_ProvideProxyResourceRepositoryFactory implements Factory<ProxyResourceRepository> {
  private final Provider<RemoteReaderResourceRepository> remoteReaderResourceRepositoryProvider;

  /**
   * Holds a provider of DirectResourceRepositoryRouter, which the module receives as its
   * directResourceRepository argument.
   */
  private final Provider<DirectResourceRepositoryRouter> directResourceRepositoryProvider;

  public ResourceRepositoryModule_ProvideProxyResourceRepositoryFactory(
      Provider<RemoteReaderResourceRepository> remoteReaderResourceRepositoryProvider,
      Provider<DirectResourceRepositoryRouter> directResourceRepositoryProvider) {
    this.remoteReaderResourceRepositoryProvider = remoteReaderResourceRepositoryProvider;
    this.directResourceRepositoryProvider = directResourceRepositoryProvider;
  }

  @Override
  public ProxyResourceRepository get() {
    // Resolves the remote repository first and then the router, on every call; this class caches
    // neither of them.
    return provideProxyResourceRepository(remoteReaderResourceRepositoryProvider.get(), directResourceRepositoryProvider.get());
  }

  public static ResourceRepositoryModule_ProvideProxyResourceRepositoryFactory create(
      javax.inject.Provider<RemoteReaderResourceRepository> remoteReaderResourceRepositoryProvider,
      javax.inject.Provider<DirectResourceRepositoryRouter> directResourceRepositoryProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, because the constructor
    // stores only Dagger's Provider type.
    return new ResourceRepositoryModule_ProvideProxyResourceRepositoryFactory(Providers.asDaggerProvider(remoteReaderResourceRepositoryProvider), Providers.asDaggerProvider(directResourceRepositoryProvider));
  }

  public static ResourceRepositoryModule_ProvideProxyResourceRepositoryFactory create(
      Provider<RemoteReaderResourceRepository> remoteReaderResourceRepositoryProvider,
      Provider<DirectResourceRepositoryRouter> directResourceRepositoryProvider) {
    return new ResourceRepositoryModule_ProvideProxyResourceRepositoryFactory(remoteReaderResourceRepositoryProvider, directResourceRepositoryProvider);
  }

  public static ProxyResourceRepository provideProxyResourceRepository(
      RemoteReaderResourceRepository remoteReaderResourceRepository,
      DirectResourceRepositoryRouter directResourceRepository) {
    // The module's result goes through checkNotNullFromProvides, so a null proxy repository
    // surfaces here as a NullPointerException and not later at its first use.
    return Preconditions.checkNotNullFromProvides(ResourceRepositoryModule.INSTANCE.provideProxyResourceRepository(remoteReaderResourceRepository, directResourceRepository));
  }
}
