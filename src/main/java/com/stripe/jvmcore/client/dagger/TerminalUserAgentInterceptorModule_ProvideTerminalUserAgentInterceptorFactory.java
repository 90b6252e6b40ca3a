/*
 * Supplies an OkHttp Interceptor that the user-agent interceptor module singleton builds from a
 * TerminalUserAgentProvider. Every get() asks the stored provider for a TerminalUserAgentProvider
 * and calls the module afresh, with no caching in this class.
 */
package com.stripe.jvmcore.client.dagger;

import com.stripe.jvmcore.environment.TerminalUserAgentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.Interceptor;

public final class TerminalUserAgentInterceptorModule_ProvideTerminalUserAgentInterceptorFactory implements Factory<Interceptor> {
  private final Provider<TerminalUserAgentProvider> providerProvider;

  public TerminalUserAgentInterceptorModule_ProvideTerminalUserAgentInterceptorFactory(
      Provider<TerminalUserAgentProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public Interceptor get() {
    // The provider is resolved first, then passed straight into the static provide method below.
    return provideTerminalUserAgentInterceptor(providerProvider.get());
  }

  /**
   * Wraps the javax.inject.Provider with Providers.asDaggerProvider so it fits the field's Dagger
   * Provider type.
   */
  public static TerminalUserAgentInterceptorModule_ProvideTerminalUserAgentInterceptorFactory create(
      javax.inject.Provider<TerminalUserAgentProvider> providerProvider) {
    return new TerminalUserAgentInterceptorModule_ProvideTerminalUserAgentInterceptorFactory(Providers.asDaggerProvider(providerProvider));
  }

  public static TerminalUserAgentInterceptorModule_ProvideTerminalUserAgentInterceptorFactory create(
      Provider<TerminalUserAgentProvider> providerProvider) {
    return new TerminalUserAgentInterceptorModule_ProvideTerminalUserAgentInterceptorFactory(providerProvider);
  }

  /**
   * Throws through checkNotNullFromProvides if the module returns null, instead of handing a null
   * Interceptor onward.
   */
  public static Interceptor provideTerminalUserAgentInterceptor(
      TerminalUserAgentProvider provider) {
    return Preconditions.checkNotNullFromProvides(TerminalUserAgentInterceptorModule.INSTANCE.provideTerminalUserAgentInterceptor(provider));
  }
}
