/*
 * Builds a CrpcRequestContextProvider on demand from a LoggingCrpcRequestContextProviderFactory
 * and a LoggingRequestContextProvider, handing both to the module's companion provide method.
 * get() resolves the two dependencies at call time, in that order, and passes them to the static
 * provideLoggingCrpcRequestContextProvider, which rejects a null result. Nothing is cached here,
 * so every get() fetches fresh inputs and calls the module method again. The two create overloads
 * differ only in the provider type they accept.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.crpcclient.CrpcRequestContextProvider;
import com.stripe.stripeterminal.internal.common.crpc.LoggingCrpcRequestContextProviderFactory;
import com.stripe.stripeterminal.internal.common.crpc.LoggingRequestContextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CrpcContextProviderModule_Companion_ProvideLoggingCrpcRequestContextProviderFactory implements Factory<CrpcRequestContextProvider> {
  /**
   * Kept as an unresolved provider so the dependency is looked up only when get() runs, not when
   * this factory is built.
   */
  private final Provider<LoggingCrpcRequestContextProviderFactory> factoryProvider;

  private final Provider<LoggingRequestContextProvider> loggingRequestContextProvider;

  public CrpcContextProviderModule_Companion_ProvideLoggingCrpcRequestContextProviderFactory(
      Provider<LoggingCrpcRequestContextProviderFactory> factoryProvider,
      Provider<LoggingRequestContextProvider> loggingRequestContextProvider) {
    this.factoryProvider = factoryProvider;
    this.loggingRequestContextProvider = loggingRequestContextProvider;
  }

  @Override
  public CrpcRequestContextProvider get() {
    return provideLoggingCrpcRequestContextProvider(factoryProvider.get(), loggingRequestContextProvider.get());
  }

  public static CrpcContextProviderModule_Companion_ProvideLoggingCrpcRequestContextProviderFactory create(
      javax.inject.Provider<LoggingCrpcRequestContextProviderFactory> factoryProvider,
      javax.inject.Provider<LoggingRequestContextProvider> loggingRequestContextProvider) {
    // javax.inject providers are wrapped by Providers.asDaggerProvider so that both create
    // overloads reach the same constructor with the same provider type.
    return new CrpcContextProviderModule_Companion_ProvideLoggingCrpcRequestContextProviderFactory(Providers.asDaggerProvider(factoryProvider), Providers.asDaggerProvider(loggingRequestContextProvider));
  }

  public static CrpcContextProviderModule_Companion_ProvideLoggingCrpcRequestContextProviderFactory create(
      Provider<LoggingCrpcRequestContextProviderFactory> factoryProvider,
      Provider<LoggingRequestContextProvider> loggingRequestContextProvider) {
    return new CrpcContextProviderModule_Companion_ProvideLoggingCrpcRequestContextProviderFactory(factoryProvider, loggingRequestContextProvider);
  }

  public static CrpcRequestContextProvider provideLoggingCrpcRequestContextProvider(
      LoggingCrpcRequestContextProviderFactory factory,
      LoggingRequestContextProvider loggingRequestContextProvider) {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null,
    // so get() and this helper never hand back null.
    return Preconditions.checkNotNullFromProvides(CrpcContextProviderModule.Companion.provideLoggingCrpcRequestContextProvider(factory, loggingRequestContextProvider));
  }
}
