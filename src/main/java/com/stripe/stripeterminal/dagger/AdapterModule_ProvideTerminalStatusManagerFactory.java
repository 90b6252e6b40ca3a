/*
 * Assembles a TerminalStatusManager from a TerminalListener, a TransactionRepository, a
 * CoroutineScope and a LoggerFactory. get() resolves the four providers in Java's left-to-right
 * argument order: listener, transaction repository, scope, then logger factory. It then hands the
 * values to AdapterModule.INSTANCE through the static provides method. That method rejects a null
 * result with a NullPointerException. The factory keeps no instance of its own, so repeated get()
 * calls reach the module each time.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.external.callable.TerminalListener;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.transaction.TransactionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class AdapterModule_ProvideTerminalStatusManagerFactory implements Factory<TerminalStatusManager> {
  /**
   * Each of the four provider fields is queried exactly once per get() call.
   */
  private final Provider<TerminalListener> listenerProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public AdapterModule_ProvideTerminalStatusManagerFactory(
      Provider<TerminalListener> listenerProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<CoroutineScope> scopeProvider, Provider<LoggerFactory> loggerFactoryProvider) {
    this.listenerProvider = listenerProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.scopeProvider = scopeProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  /**
   * If one provider throws, the providers after it in the argument list are never queried and the
   * module is not called.
   */
  @Override
  public TerminalStatusManager get() {
    return provideTerminalStatusManager(listenerProvider.get(), transactionRepositoryProvider.get(), scopeProvider.get(), loggerFactoryProvider.get());
  }

  /**
   * Every javax.inject provider is wrapped with Providers.asDaggerProvider before it reaches the
   * constructor, so the argument order stays the same across both overloads.
   */
  public static AdapterModule_ProvideTerminalStatusManagerFactory create(
      javax.inject.Provider<TerminalListener> listenerProvider,
      javax.inject.Provider<TransactionRepository> transactionRepositoryProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    return new AdapterModule_ProvideTerminalStatusManagerFactory(Providers.asDaggerProvider(listenerProvider), Providers.asDaggerProvider(transactionRepositoryProvider), Providers.asDaggerProvider(scopeProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static AdapterModule_ProvideTerminalStatusManagerFactory create(
      Provider<TerminalListener> listenerProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<CoroutineScope> scopeProvider, Provider<LoggerFactory> loggerFactoryProvider) {
    return new AdapterModule_ProvideTerminalStatusManagerFactory(listenerProvider, transactionRepositoryProvider, scopeProvider, loggerFactoryProvider);
  }

  /**
   * Builds the manager from values the caller has already resolved. The module's result must be
   * non-null, or checkNotNullFromProvides throws.
   */
  public static TerminalStatusManager provideTerminalStatusManager(TerminalListener listener,
      TransactionRepository transactionRepository, CoroutineScope scope,
      LoggerFactory loggerFactory) {
    return Preconditions.checkNotNullFromProvides(AdapterModule.INSTANCE.provideTerminalStatusManager(listener, transactionRepository, scope, loggerFactory));
  }
}
