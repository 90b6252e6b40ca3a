/*
 * Builds a DefaultBackgroundReaderActivator from a TerminalStatusManager, a
 * SessionTokenRepository, a deferred TerminalSessionReaderActivator and a LoggerFactory,
 * delegating construction to TerminalSessionModule.INSTANCE. Three of these dependencies are
 * resolved eagerly on every get. The reader activator is handed over as a dagger Lazy, so the
 * module receives a handle rather than an instance. Callers either go through get on a factory
 * made by create, or call the static provide method directly with their own Lazy.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.terminalsession.activate.DefaultBackgroundReaderActivator;
import com.stripe.stripeterminal.internal.common.terminalsession.activate.TerminalSessionReaderActivator;
import com.stripe.terminal.tokenrepositories.SessionTokenRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TerminalSessionModule_ProvideDefaultBackgroundReaderActivatorFactory implements Factory<DefaultBackgroundReaderActivator> {
  private final Provider<TerminalStatusManager> terminalStatusManagerProvider;

  private final Provider<SessionTokenRepository> sessionTokenRepositoryProvider;

  /**
   * Kept as a provider and not resolved in the constructor or in get. The reader activator is only
   * requested once something calls get on the Lazy built from it.
   */
  private final Provider<TerminalSessionReaderActivator> terminalSessionReaderActivatorProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public TerminalSessionModule_ProvideDefaultBackgroundReaderActivatorFactory(
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<SessionTokenRepository> sessionTokenRepositoryProvider,
      Provider<TerminalSessionReaderActivator> terminalSessionReaderActivatorProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.terminalStatusManagerProvider = terminalStatusManagerProvider;
    this.sessionTokenRepositoryProvider = sessionTokenRepositoryProvider;
    this.terminalSessionReaderActivatorProvider = terminalSessionReaderActivatorProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public DefaultBackgroundReaderActivator get() {
    // DoubleCheck.lazy wraps the provider so that the first Lazy.get fetches the activator and
    // later calls on that same Lazy return the same object. Each call to this method makes a new
    // Lazy with its own memo. The other three providers are queried left to right before the
    // module method runs.
    return provideDefaultBackgroundReaderActivator(terminalStatusManagerProvider.get(), sessionTokenRepositoryProvider.get(), DoubleCheck.lazy(terminalSessionReaderActivatorProvider), loggerFactoryProvider.get());
  }

  public static TerminalSessionModule_ProvideDefaultBackgroundReaderActivatorFactory create(
      javax.inject.Provider<TerminalStatusManager> terminalStatusManagerProvider,
      javax.inject.Provider<SessionTokenRepository> sessionTokenRepositoryProvider,
      javax.inject.Provider<TerminalSessionReaderActivator> terminalSessionReaderActivatorProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // Each javax.inject provider is converted with Providers.asDaggerProvider to match the
    // constructor's parameter types.
    return new TerminalSessionModule_ProvideDefaultBackgroundReaderActivatorFactory(Providers.asDaggerProvider(terminalStatusManagerProvider), Providers.asDaggerProvider(sessionTokenRepositoryProvider), Providers.asDaggerProvider(terminalSessionReaderActivatorProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static TerminalSessionModule_ProvideDefaultBackgroundReaderActivatorFactory create(
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<SessionTokenRepository> sessionTokenRepositoryProvider,
      Provider<TerminalSessionReaderActivator> terminalSessionReaderActivatorProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new TerminalSessionModule_ProvideDefaultBackgroundReaderActivatorFactory(terminalStatusManagerProvider, sessionTokenRepositoryProvider, terminalSessionReaderActivatorProvider, loggerFactoryProvider);
  }

  public static DefaultBackgroundReaderActivator provideDefaultBackgroundReaderActivator(
      TerminalStatusManager terminalStatusManager,
      SessionTokenRepository sessionTokenRepository,
      Lazy<TerminalSessionReaderActivator> terminalSessionReaderActivatorLazy,
      LoggerFactory loggerFactory) {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(TerminalSessionModule.INSTANCE.provideDefaultBackgroundReaderActivator(terminalStatusManager, sessionTokenRepository, terminalSessionReaderActivatorLazy, loggerFactory));
  }
}
