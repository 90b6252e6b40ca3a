/*
 * Supplies Dagger with a RemoteReaderResourceRepository built from three parts: a proxy
 * remote-reader controller, an activation auth repository and a logger factory. The constructor
 * keeps the three providers, and get() resolves each one per call and forwards them to the static
 * provideRemoteReaderResourceRepository. That method asks ResourceRepositoryModule.INSTANCE to
 * build the repository and throws if the result is null. Both create overloads end in the same
 * constructor, differing only in whether the providers must first be adapted to Dagger's type.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.ProxyRemoteReaderController;
import com.stripe.stripeterminal.internal.common.resourcerepository.ActivationAuthRepository;
import com.stripe.stripeterminal.internal.common.resourcerepository.RemoteReaderResourceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ResourceRepositoryModule_ProvideRemoteReaderResourceRepositoryFactory implements Factory<RemoteReaderResourceRepository> {
  /**
   * Supplies the controller the remote repository is built on; it is resolved afresh on each
   * get(), with no caching in this class.
   */
  private final Provider<ProxyRemoteReaderController> proxyRemoteReaderControllerProvider;

  private final Provider<ActivationAuthRepository> activationAuthRepositoryProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public ResourceRepositoryModule_ProvideRemoteReaderResourceRepositoryFactory(
      Provider<ProxyRemoteReaderController> proxyRemoteReaderControllerProvider,
      Provider<ActivationAuthRepository> activationAuthRepositoryProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.proxyRemoteReaderControllerProvider = proxyRemoteReaderControllerProvider;
    this.activationAuthRepositoryProvider = activationAuthRepositoryProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public RemoteReaderResourceRepository get() {
    // Arguments are evaluated left to right, so the controller is resolved before the activation
    // auth repository and the logger factory; an exception from an earlier provider stops the
    // later ones from being called.
    return provideRemoteReaderResourceRepository(proxyRemoteReaderControllerProvider.get(), activationAuthRepositoryProvider.get(), loggerFactoryProvider.get());
  }

  public static ResourceRepositoryModule_ProvideRemoteReaderResourceRepositoryFactory create(
      javax.inject.Provider<ProxyRemoteReaderController> proxyRemoteReaderControllerProvider,
      javax.inject.Provider<ActivationAuthRepository> activationAuthRepositoryProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // Adaptation happens once, here, so later get() calls use the already wrapped providers with
    // no per-call conversion.
    return new ResourceRepositoryModule_ProvideRemoteReaderResourceRepositoryFactory(Providers.asDaggerProvider(proxyRemoteReaderControllerProvider), Providers.asDaggerProvider(activationAuthRepositoryProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static ResourceRepositoryModule_ProvideRemoteReaderResourceRepositoryFactory create(
      Provider<ProxyRemoteReaderController> proxyRemoteReaderControllerProvider,
      Provider<ActivationAuthRepository> activationAuthRepositoryProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    // Takes providers that are already Dagger's type and stores them unchanged.
    return new ResourceRepositoryModule_ProvideRemoteReaderResourceRepositoryFactory(proxyRemoteReaderControllerProvider, activationAuthRepositoryProvider, loggerFactoryProvider);
  }

  public static RemoteReaderResourceRepository provideRemoteReaderResourceRepository(
      ProxyRemoteReaderController proxyRemoteReaderController,
      ActivationAuthRepository activationAuthRepository, LoggerFactory loggerFactory) {
    // A null result from the module becomes a NullPointerException from checkNotNullFromProvides,
    // so the method never returns null.
    return Preconditions.checkNotNullFromProvides(ResourceRepositoryModule.INSTANCE.provideRemoteReaderResourceRepository(proxyRemoteReaderController, activationAuthRepository, loggerFactory));
  }
}
