/*
 * Builds an AwsOkHttpClientProvider from a set of OkHttp interceptors and an optional
 * EventListener.Factory. Unlike the factories that call a shared module INSTANCE, this one holds a
 * specific HttpClientBaseModule object and calls the provide method on it. That module must
 * therefore be supplied when the factory is created, and the same module object serves every call
 * to get.
 */
package com.stripe.jvmcore.client.dagger;

import com.stripe.jvmcore.client.AwsOkHttpClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.Optional;
import java.util.Set;

import okhttp3.EventListener;
import okhttp3.Interceptor;

public final class HttpClientBaseModule_ProvideAwsOkHttpClientProviderFactory implements Factory<AwsOkHttpClientProvider> {
  /**
   * Held here rather than reached through a shared INSTANCE, because
   * provideAwsOkHttpClientProvider is called on a module object passed in as its first argument.
   */
  private final HttpClientBaseModule module;

  private final Provider<Set<Interceptor>> interceptorsProvider;

  /**
   * Wrapped in Optional, so a missing event listener factory arrives as an empty Optional rather
   * than null and is passed on unchanged.
   */
  private final Provider<Optional<EventListener.Factory>> eventListenerFactoryProvider;

  public HttpClientBaseModule_ProvideAwsOkHttpClientProviderFactory(HttpClientBaseModule module,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Optional<EventListener.Factory>> eventListenerFactoryProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
    this.eventListenerFactoryProvider = eventListenerFactoryProvider;
  }

  @Override
  public AwsOkHttpClientProvider get() {
    // The interceptor set and the optional listener are read fresh on each call and passed on as
    // received, even when the set or the Optional is empty.
    return provideAwsOkHttpClientProvider(module, interceptorsProvider.get(), eventListenerFactoryProvider.get());
  }

  public static HttpClientBaseModule_ProvideAwsOkHttpClientProviderFactory create(
      HttpClientBaseModule module, javax.inject.Provider<Set<Interceptor>> interceptorsProvider,
      javax.inject.Provider<Optional<EventListener.Factory>> eventListenerFactoryProvider) {
    return new HttpClientBaseModule_ProvideAwsOkHttpClientProviderFactory(module, Providers.asDaggerProvider(interceptorsProvider), Providers.asDaggerProvider(eventListenerFactoryProvider));
  }

  public static HttpClientBaseModule_ProvideAwsOkHttpClientProviderFactory create(
      HttpClientBaseModule module, Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Optional<EventListener.Factory>> eventListenerFactoryProvider) {
    return new HttpClientBaseModule_ProvideAwsOkHttpClientProviderFactory(module, interceptorsProvider, eventListenerFactoryProvider);
  }

  public static AwsOkHttpClientProvider provideAwsOkHttpClientProvider(
      HttpClientBaseModule instance, Set<Interceptor> interceptors,
      Optional<EventListener.Factory> eventListenerFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAwsOkHttpClientProvider(interceptors, eventListenerFactory));
  }
}
