/*
 * Assembles the ApiClient from four dependencies: a request factory, an authenticated REST client,
 * an AwsOkHttpClientProvider the module receives as its unauthenticated client, and a logger
 * factory. get resolves them in that fixed order and hands them to CommonModule through the static
 * provide method, which throws if the module returns null. The two create overloads differ only in
 * whether the providers arrive as javax.inject or dagger.internal types.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.jvmcore.client.AwsOkHttpClientProvider;
import com.stripe.jvmcore.restclient.AuthenticatedRestClient;
import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.internal.common.api.ApiClient;
import com.stripe.stripeterminal.internal.common.api.ApiRequestFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CommonModule_ProvideApiClientFactory implements Factory<ApiClient> {
  private final CommonModule module;

  private final Provider<ApiRequestFactory> apiRequestFactoryProvider;

  private final Provider<AuthenticatedRestClient> restClientProvider;

  /**
   * The field name says unauthenticated while the type is AwsOkHttpClientProvider. The module
   * receives this value as its third argument.
   */
  private final Provider<AwsOkHttpClientProvider> unauthenticatedRestClientProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public CommonModule_ProvideApiClientFactory(CommonModule module,
      Provider<ApiRequestFactory> apiRequestFactoryProvider,
      Provider<AuthenticatedRestClient> restClientProvider,
      Provider<AwsOkHttpClientProvider> unauthenticatedRestClientProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.module = module;
    this.apiRequestFactoryProvider = apiRequestFactoryProvider;
    this.restClientProvider = restClientProvider;
    this.unauthenticatedRestClientProvider = unauthenticatedRestClientProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public ApiClient get() {
    // Arguments are evaluated left to right, so if an earlier provider throws, the later providers
    // are never called. The order matches the module's parameter order, and the two client types
    // differ, so swapping them would not compile.
    return provideApiClient(module, apiRequestFactoryProvider.get(), restClientProvider.get(), unauthenticatedRestClientProvider.get(), loggerFactoryProvider.get());
  }

  public static CommonModule_ProvideApiClientFactory create(CommonModule module,
      javax.inject.Provider<ApiRequestFactory> apiRequestFactoryProvider,
      javax.inject.Provider<AuthenticatedRestClient> restClientProvider,
      javax.inject.Provider<AwsOkHttpClientProvider> unauthenticatedRestClientProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // Each of the four javax providers is wrapped separately, so every field ends up with the
    // dagger.internal type.
    return new CommonModule_ProvideApiClientFactory(module, Providers.asDaggerProvider(apiRequestFactoryProvider), Providers.asDaggerProvider(restClientProvider), Providers.asDaggerProvider(unauthenticatedRestClientProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static CommonModule_ProvideApiClientFactory create(CommonModule module,
      Provider<ApiRequestFactory> apiRequestFactoryProvider,
      Provider<AuthenticatedRestClient> restClientProvider,
      Provider<AwsOkHttpClientProvider> unauthenticatedRestClientProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new CommonModule_ProvideApiClientFactory(module, apiRequestFactoryProvider, restClientProvider, unauthenticatedRestClientProvider, loggerFactoryProvider);
  }

  /**
   * Usable without a factory instance, for callers that already hold all four resolved
   * dependencies.
   */
  public static ApiClient provideApiClient(CommonModule module,
      ApiRequestFactory apiRequestFactory, AuthenticatedRestClient restClient,
      AwsOkHttpClientProvider unauthenticatedRestClient, LoggerFactory loggerFactory) {
    return Preconditions.checkNotNullFromProvides(module.provideApiClient(apiRequestFactory, restClient, unauthenticatedRestClient, loggerFactory));
  }
}
