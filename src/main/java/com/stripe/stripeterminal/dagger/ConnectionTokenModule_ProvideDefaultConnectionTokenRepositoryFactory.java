/*
 * Produces a DefaultConnectionTokenRepository from a ConnectionTokenProvider, an epoch function,
 * an ExecutorService, a LoggerFactory and a fetch timeout in milliseconds. get() resolves the five
 * providers left to right in that order and passes the values to ConnectionTokenModule.INSTANCE
 * through the static provides method. That method turns a null repository into a
 * NullPointerException. The factory caches nothing, so each get() call asks the module again.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider;
import com.stripe.stripeterminal.internal.common.tokenrepositories.DefaultConnectionTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function0;

public final class ConnectionTokenModule_ProvideDefaultConnectionTokenRepositoryFactory implements Factory<DefaultConnectionTokenRepository> {
  private final Provider<ConnectionTokenProvider> tokenProvider;

  /**
   * Yields a Function0 that returns a Long. The function is passed along uncalled, so the epoch
   * value is read only when the repository invokes it.
   */
  private final Provider<Function0<Long>> epochProvider;

  private final Provider<ExecutorService> executorProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  /**
   * Holds a boxed Long, while the static provides method takes a primitive long. A null from this
   * provider therefore throws a NullPointerException during unboxing, before the module is
   * reached.
   */
  private final Provider<Long> connectionTokenFetchTimeoutMsProvider;

  public ConnectionTokenModule_ProvideDefaultConnectionTokenRepositoryFactory(
      Provider<ConnectionTokenProvider> tokenProvider, Provider<Function0<Long>> epochProvider,
      Provider<ExecutorService> executorProvider, Provider<LoggerFactory> loggerFactoryProvider,
      Provider<Long> connectionTokenFetchTimeoutMsProvider) {
    this.tokenProvider = tokenProvider;
    this.epochProvider = epochProvider;
    this.executorProvider = executorProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.connectionTokenFetchTimeoutMsProvider = connectionTokenFetchTimeoutMsProvider;
  }

  /**
   * The timeout is unboxed here as the last argument, after the other four providers have already
   * been queried.
   */
  @Override
  public DefaultConnectionTokenRepository get() {
    return provideDefaultConnectionTokenRepository(tokenProvider.get(), epochProvider.get(), executorProvider.get(), loggerFactoryProvider.get(), connectionTokenFetchTimeoutMsProvider.get());
  }

  public static ConnectionTokenModule_ProvideDefaultConnectionTokenRepositoryFactory create(
      javax.inject.Provider<ConnectionTokenProvider> tokenProvider,
      javax.inject.Provider<Function0<Long>> epochProvider,
      javax.inject.Provider<ExecutorService> executorProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
      javax.inject.Provider<Long> connectionTokenFetchTimeoutMsProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider, so the constructor
    // sees only dagger providers, in the same order.
    return new ConnectionTokenModule_ProvideDefaultConnectionTokenRepositoryFactory(Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(epochProvider), Providers.asDaggerProvider(executorProvider), Providers.asDaggerProvider(loggerFactoryProvider), Providers.asDaggerProvider(connectionTokenFetchTimeoutMsProvider));
  }

  public static ConnectionTokenModule_ProvideDefaultConnectionTokenRepositoryFactory create(
      Provider<ConnectionTokenProvider> tokenProvider, Provider<Function0<Long>> epochProvider,
      Provider<ExecutorService> executorProvider, Provider<LoggerFactory> loggerFactoryProvider,
      Provider<Long> connectionTokenFetchTimeoutMsProvider) {
    return new ConnectionTokenModule_ProvideDefaultConnectionTokenRepositoryFactory(tokenProvider, epochProvider, executorProvider, loggerFactoryProvider, connectionTokenFetchTimeoutMsProvider);
  }

  /**
   * Takes the timeout as a primitive long, so values such as 0 or a negative number pass through
   * unchecked to the module. A null repository from the module causes checkNotNullFromProvides to
   * throw.
   */
  public static DefaultConnectionTokenRepository provideDefaultConnectionTokenRepository(
      ConnectionTokenProvider tokenProvider, Function0<Long> epoch, ExecutorService executor,
      LoggerFactory loggerFactory, long connectionTokenFetchTimeoutMs) {
    return Preconditions.checkNotNullFromProvides(ConnectionTokenModule.INSTANCE.provideDefaultConnectionTokenRepository(tokenProvider, epoch, executor, loggerFactory, connectionTokenFetchTimeoutMs));
  }
}
