/*
 * Supplies an OkHttp Interceptor built by AcceptLanguageInterceptorModule from an
 * AcceptLanguageHeaderProvider. Each call to get pulls the header provider from the injected
 * provider and forwards it to the module's shared INSTANCE. The static method lets callers that
 * already hold a header provider skip the provider.
 */
package com.stripe.jvmcore.client.dagger;

import com.stripe.localeconfig.AcceptLanguageHeaderProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.Interceptor;

public final class AcceptLanguageInterceptorModule_ProvideAcceptLanguageInterceptorFactory implements Factory<Interceptor> {
  /**
   * A provider of an AcceptLanguageHeaderProvider, read only inside get.
   */
  private final Provider<AcceptLanguageHeaderProvider> acceptLanguageHeaderProviderProvider;

  public AcceptLanguageInterceptorModule_ProvideAcceptLanguageInterceptorFactory(
      Provider<AcceptLanguageHeaderProvider> acceptLanguageHeaderProviderProvider) {
    this.acceptLanguageHeaderProviderProvider = acceptLanguageHeaderProviderProvider;
  }

  @Override
  public Interceptor get() {
    // Nothing is cached here; each call returns whatever interceptor the module method gives back
    // for the header provider read at that moment.
    return provideAcceptLanguageInterceptor(acceptLanguageHeaderProviderProvider.get());
  }

  public static AcceptLanguageInterceptorModule_ProvideAcceptLanguageInterceptorFactory create(
      javax.inject.Provider<AcceptLanguageHeaderProvider> acceptLanguageHeaderProviderProvider) {
    return new AcceptLanguageInterceptorModule_ProvideAcceptLanguageInterceptorFactory(Providers.asDaggerProvider(acceptLanguageHeaderProviderProvider));
  }

  public static AcceptLanguageInterceptorModule_ProvideAcceptLanguageInterceptorFactory create(
      Provider<AcceptLanguageHeaderProvider> acceptLanguageHeaderProviderProvider) {
    return new AcceptLanguageInterceptorModule_ProvideAcceptLanguageInterceptorFactory(acceptLanguageHeaderProviderProvider);
  }

  public static Interceptor provideAcceptLanguageInterceptor(
      AcceptLanguageHeaderProvider acceptLanguageHeaderProvider) {
    // Rejects a null interceptor with a NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(AcceptLanguageInterceptorModule.INSTANCE.provideAcceptLanguageInterceptor(acceptLanguageHeaderProvider));
  }
}
