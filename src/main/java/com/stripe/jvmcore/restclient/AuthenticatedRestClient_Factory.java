/*
 * Builds an AuthenticatedRestClient from two RestClient providers, a user-agent provider and a
 * transaction repository provider. The two RestClient dependencies are passed as Lazy wrappers, so
 * they are created only when the client first asks for them. The user-agent provider and the
 * repository are resolved right away on each get call. Nothing is cached here, so every get call
 * constructs a new client.
 */
package com.stripe.jvmcore.restclient;

import com.stripe.jvmcore.environment.UserAgentProvider;
import com.stripe.restclient.CoreTransactionRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AuthenticatedRestClient_Factory implements Factory<AuthenticatedRestClient> {
  private final Provider<RestClient> baseRestClientProvider;

  /**
   * Has the same RestClient type as baseRestClientProvider, so only constructor position tells the
   * two apart; swapping those arguments would swap the clients without any type error.
   */
  private final Provider<RestClient> baseFilesRestClientProvider;

  private final Provider<UserAgentProvider> userAgentProvider;

  private final Provider<CoreTransactionRepository> transactionRepositoryProvider;

  public AuthenticatedRestClient_Factory(Provider<RestClient> baseRestClientProvider,
      Provider<RestClient> baseFilesRestClientProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<CoreTransactionRepository> transactionRepositoryProvider) {
    this.baseRestClientProvider = baseRestClientProvider;
    this.baseFilesRestClientProvider = baseFilesRestClientProvider;
    this.userAgentProvider = userAgentProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
  }

  @Override
  public AuthenticatedRestClient get() {
    // DoubleCheck.lazy wraps each provider in a Lazy that calls it at most once and then returns
    // the cached value. A new Lazy is made on each get call, so separate clients do not share one.
    return newInstance(DoubleCheck.lazy(baseRestClientProvider), DoubleCheck.lazy(baseFilesRestClientProvider), userAgentProvider.get(), transactionRepositoryProvider.get());
  }

  public static AuthenticatedRestClient_Factory create(
      javax.inject.Provider<RestClient> baseRestClientProvider,
      javax.inject.Provider<RestClient> baseFilesRestClientProvider,
      javax.inject.Provider<UserAgentProvider> userAgentProvider,
      javax.inject.Provider<CoreTransactionRepository> transactionRepositoryProvider) {
    return new AuthenticatedRestClient_Factory(Providers.asDaggerProvider(baseRestClientProvider), Providers.asDaggerProvider(baseFilesRestClientProvider), Providers.asDaggerProvider(userAgentProvider), Providers.asDaggerProvider(transactionRepositoryProvider));
  }

  public static AuthenticatedRestClient_Factory create(
      Provider<RestClient> baseRestClientProvider, Provider<RestClient> baseFilesRestClientProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<CoreTransactionRepository> transactionRepositoryProvider) {
    return new AuthenticatedRestClient_Factory(baseRestClientProvider, baseFilesRestClientProvider, userAgentProvider, transactionRepositoryProvider);
  }

  /**
   * Static so wiring code can pass Lazy values it already holds; the arguments go to the
   * AuthenticatedRestClient constructor in this exact order.
   */
  public static AuthenticatedRestClient newInstance(Lazy<RestClient> baseRestClient,
      Lazy<RestClient> baseFilesRestClient, UserAgentProvider userAgentProvider,
      CoreTransactionRepository transactionRepository) {
    return new AuthenticatedRestClient(baseRestClient, baseFilesRestClient, userAgentProvider, transactionRepository);
  }
}
