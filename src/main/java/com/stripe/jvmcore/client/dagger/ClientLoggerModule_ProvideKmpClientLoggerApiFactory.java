/*
 * Supplies a KmpClientLoggerApi built by ClientLoggerModule from a CrpcClient that is resolved
 * lazily rather than up front.
 */
package com.stripe.jvmcore.client.dagger;

import com.stripe.crpcclient.CrpcClient;
import com.stripe.crpcclient.api.KmpClientLoggerApi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ClientLoggerModule_ProvideKmpClientLoggerApiFactory implements Factory<KmpClientLoggerApi> {
  private final Provider<CrpcClient> crpcClientProvider;

  public ClientLoggerModule_ProvideKmpClientLoggerApiFactory(
      Provider<CrpcClient> crpcClientProvider) {
    this.crpcClientProvider = crpcClientProvider;
  }

  @Override
  public KmpClientLoggerApi get() {
    // DoubleCheck.lazy wraps the provider in a Lazy, so the CrpcClient is fetched only when
    // something first calls get on that Lazy and is then kept for it. Each call here makes a fresh
    // Lazy, so separate api instances share a client only if the provider itself returns the same
    // one.
    return provideKmpClientLoggerApi(DoubleCheck.lazy(crpcClientProvider));
  }

  public static ClientLoggerModule_ProvideKmpClientLoggerApiFactory create(
      javax.inject.Provider<CrpcClient> crpcClientProvider) {
    return new ClientLoggerModule_ProvideKmpClientLoggerApiFactory(Providers.asDaggerProvider(crpcClientProvider));
  }

  public static ClientLoggerModule_ProvideKmpClientLoggerApiFactory create(
      Provider<CrpcClient> crpcClientProvider) {
    return new ClientLoggerModule_ProvideKmpClientLoggerApiFactory(crpcClientProvider);
  }

  public static KmpClientLoggerApi provideKmpClientLoggerApi(Lazy<CrpcClient> crpcClient) {
    // Null results from the module are rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ClientLoggerModule.INSTANCE.provideKmpClientLoggerApi(crpcClient));
  }
}
