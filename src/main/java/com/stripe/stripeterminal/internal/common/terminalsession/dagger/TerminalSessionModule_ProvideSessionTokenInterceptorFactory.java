/*
 * Provides the SessionTokenInterceptor by resolving a BackgroundReaderActivator, a
 * SessionTokenRepository and a LoggerFactory, then passing them to
 * TerminalSessionModule.INSTANCE.provideSessionTokenInterceptor. The graph makes the factory
 * through create and calls get for each interceptor it needs. The static provide method offers the
 * same construction and null check for callers that hold the three objects themselves, with no
 * providers involved.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.internal.common.terminalsession.SessionTokenInterceptor;
import com.stripe.stripeterminal.internal.common.terminalsession.activate.BackgroundReaderActivator;
import com.stripe.terminal.tokenrepositories.SessionTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TerminalSessionModule_ProvideSessionTokenInterceptorFactory implements Factory<SessionTokenInterceptor> {
  private final Provider<BackgroundReaderActivator> backgroundReaderActivatorProvider;

  private final Provider<SessionTokenRepository> sessionTokenRepositoryProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public TerminalSessionModule_ProvideSessionTokenInterceptorFactory(
      Provider<BackgroundReaderActivator> backgroundReaderActivatorProvider,
      Provider<SessionTokenRepository> sessionTokenRepositoryProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.backgroundReaderActivatorProvider = backgroundReaderActivatorProvider;
    this.sessionTokenRepositoryProvider = sessionTokenRepositoryProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public SessionTokenInterceptor get() {
    // Each get resolves the activator, then the token repository, then the logger factory, and
    // calls the module method again. A provider that throws stops the chain before the interceptor
    // is built.
    return provideSessionTokenInterceptor(backgroundReaderActivatorProvider.get(), sessionTokenRepositoryProvider.get(), loggerFactoryProvider.get());
  }

  public static TerminalSessionModule_ProvideSessionTokenInterceptorFactory create(
      javax.inject.Provider<BackgroundReaderActivator> backgroundReaderActivatorProvider,
      javax.inject.Provider<SessionTokenRepository> sessionTokenRepositoryProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // The javax.inject overload adapts each argument with Providers.asDaggerProvider; the other
    // overload takes dagger providers as they are.
    return new TerminalSessionModule_ProvideSessionTokenInterceptorFactory(Providers.asDaggerProvider(backgroundReaderActivatorProvider), Providers.asDaggerProvider(sessionTokenRepositoryProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static TerminalSessionModule_ProvideSessionTokenInterceptorFactory create(
      Provider<BackgroundReaderActivator> backgroundReaderActivatorProvider,
      Provider<SessionTokenRepository> sessionTokenRepositoryProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new TerminalSessionModule_ProvideSessionTokenInterceptorFactory(backgroundReaderActivatorProvider, sessionTokenRepositoryProvider, loggerFactoryProvider);
  }

  public static SessionTokenInterceptor provideSessionTokenInterceptor(
      BackgroundReaderActivator backgroundReaderActivator,
      SessionTokenRepository sessionTokenRepository, LoggerFactory loggerFactory) {
    // Throws a NullPointerException via checkNotNullFromProvides if the module returns null, so no
    // null interceptor is handed out.
    return Preconditions.checkNotNullFromProvides(TerminalSessionModule.INSTANCE.provideSessionTokenInterceptor(backgroundReaderActivator, sessionTokenRepository, loggerFactory));
  }
}
