/*
 * Builds an AuthenticatedRestClient for Dagger from four providers. The base and files RestClient
 * providers are wrapped as Lazy, so those clients are only requested when the module asks for
 * them. The user agent provider and the transaction repository are resolved on every get(). The
 * static provideAuthenticatedRestClient passes these values to the module singleton and throws if
 * it returns null. Either create overload builds the factory; the javax.inject overload adapts its
 * arguments first.
 */
package com.stripe.transaction.dagger;

import com.stripe.jvmcore.environment.UserAgentProvider;
import com.stripe.jvmcore.restclient.AuthenticatedRestClient;
import com.stripe.jvmcore.restclient.RestClient;
import com.stripe.transaction.TransactionRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AuthenticatedRestClientModule_ProvideAuthenticatedRestClientFactory implements Factory<AuthenticatedRestClient> {
  private final Provider<RestClient> baseRestClientProvider;

  private final Provider<UserAgentProvider> userAgentProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<RestClient> baseFilesRestClientProvider;

  public AuthenticatedRestClientModule_ProvideAuthenticatedRestClientFactory(
      Provider<RestClient> baseRestClientProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<RestClient> baseFilesRestClientProvider) {
    this.baseRestClientProvider = baseRestClientProvider;
    this.userAgentProvider = userAgentProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.baseFilesRestClientProvider = baseFilesRestClientProvider;
  }

  @Override
  public AuthenticatedRestClient get() {
    // Each call makes fresh DoubleCheck.lazy wrappers, which call their provider at most once. A
    // RestClient is therefore reused only inside the client built by this call, not across
    // separate get() calls.
    return provideAuthenticatedRestClient(DoubleCheck.lazy(baseRestClientProvider), userAgentProvider.get(), transactionRepositoryProvider.get(), DoubleCheck.lazy(baseFilesRestClientProvider));
  }

  public static AuthenticatedRestClientModule_ProvideAuthenticatedRestClientFactory create(
      javax.inject.Provider<RestClient> baseRestClientProvider,
      javax.inject.Provider<UserAgentProvider> userAgentProvider,
      javax.inject.Provider<TransactionRepository> transactionRepositoryProvider,
      javax.inject.Provider<RestClient> baseFilesRestClientProvider) {
    // Adapting the javax.inject providers to Dagger's Provider type lets both overloads end in the
    // same constructor.
    return new AuthenticatedRestClientModule_ProvideAuthenticatedRestClientFactory(Providers.asDaggerProvider(baseRestClientProvider), Providers.asDaggerProvider(userAgentProvider), Providers.asDaggerProvider(transactionRepositoryProvider), Providers.asDaggerProvider(baseFilesRestClientProvider));
  }

  public static AuthenticatedRestClientModule_ProvideAuthenticatedRestClientFactory create(
      Provider<RestClient> baseRestClientProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<RestClient> baseFilesRestClientProvider) {
    return new AuthenticatedRestClientModule_ProvideAuthenticatedRestClientFactory(baseRestClientProvider, userAgentProvider, transactionRepositoryProvider, baseFilesRestClientProvider);
  }

  public static AuthenticatedRestClient provideAuthenticatedRestClient(Lazy<RestClient> baseRestClient,
      UserAgentProvider userAgentProvider, TransactionRepository transactionRepository,
      Lazy<RestClient> baseFilesRestClient) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null client never reaches the caller.
    return Preconditions.checkNotNullFromProvides(AuthenticatedRestClientModule.INSTANCE.provideAuthenticatedRestClient(baseRestClient, userAgentProvider, transactionRepository, baseFilesRestClient));
  }
}
