/*
 * Builds a DefaultReaderPollingManager for dependency injection. Three of its dependencies, the
 * battery and RSSI operation factories and the terminal operation executor, are handed over as
 * Lazy wrappers, so they are resolved only when the manager first asks for them. The reader info
 * poller, status manager and coroutine scope are resolved at once in get(). The static provide
 * method forwards all six to the ReaderPollingModule singleton and rejects a null result. Nothing
 * is cached here, so each get() calls the module again.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.polling.ReaderInfoPoller;
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExecutor;
import com.stripe.stripeterminal.internal.common.terminalsession.polling.DefaultReaderPollingManager;
import com.stripe.stripeterminal.internal.common.terminalsession.polling.ReaderBatteryInfoOperationFactory;
import com.stripe.stripeterminal.internal.common.terminalsession.polling.ReaderRssiInfoOperationFactory;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class ReaderPollingModule_ProvideDefaultReaderPollingManagerFactory implements Factory<DefaultReaderPollingManager> {
  /**
   * get() never calls the three providers whose names end in LazyProvider directly; it wraps each
   * of them in a Lazy before use.
   */
  private final Provider<ReaderBatteryInfoOperationFactory> operationFactoryLazyProvider;

  private final Provider<ReaderRssiInfoOperationFactory> rssiOperationFactoryLazyProvider;

  private final Provider<TerminalOperationExecutor> terminalOperationExecutorLazyProvider;

  /**
   * Unlike the three Lazy-wrapped providers, this provider and the two after it are called
   * directly in get(), so their values exist before the manager is built.
   */
  private final Provider<ReaderInfoPoller> readerInfoPollerProvider;

  private final Provider<TerminalStatusManager> statusManagerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public ReaderPollingModule_ProvideDefaultReaderPollingManagerFactory(
      Provider<ReaderBatteryInfoOperationFactory> operationFactoryLazyProvider,
      Provider<ReaderRssiInfoOperationFactory> rssiOperationFactoryLazyProvider,
      Provider<TerminalOperationExecutor> terminalOperationExecutorLazyProvider,
      Provider<ReaderInfoPoller> readerInfoPollerProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.operationFactoryLazyProvider = operationFactoryLazyProvider;
    this.rssiOperationFactoryLazyProvider = rssiOperationFactoryLazyProvider;
    this.terminalOperationExecutorLazyProvider = terminalOperationExecutorLazyProvider;
    this.readerInfoPollerProvider = readerInfoPollerProvider;
    this.statusManagerProvider = statusManagerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DefaultReaderPollingManager get() {
    // DoubleCheck.lazy returns a Lazy that calls its provider at most once, on the first get, and
    // hands back that same value afterwards. New wrappers are made on every call here, so the
    // memoization holds for each manager produced, not across managers. The last three providers
    // are called right away, in argument order.
    return provideDefaultReaderPollingManager(DoubleCheck.lazy(operationFactoryLazyProvider), DoubleCheck.lazy(rssiOperationFactoryLazyProvider), DoubleCheck.lazy(terminalOperationExecutorLazyProvider), readerInfoPollerProvider.get(), statusManagerProvider.get(), scopeProvider.get());
  }

  public static ReaderPollingModule_ProvideDefaultReaderPollingManagerFactory create(
      javax.inject.Provider<ReaderBatteryInfoOperationFactory> operationFactoryLazyProvider,
      javax.inject.Provider<ReaderRssiInfoOperationFactory> rssiOperationFactoryLazyProvider,
      javax.inject.Provider<TerminalOperationExecutor> terminalOperationExecutorLazyProvider,
      javax.inject.Provider<ReaderInfoPoller> readerInfoPollerProvider,
      javax.inject.Provider<TerminalStatusManager> statusManagerProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider) {
    // Overload for javax.inject providers: each of the six is adapted with
    // Providers.asDaggerProvider and passed in the same positional order as the constructor.
    return new ReaderPollingModule_ProvideDefaultReaderPollingManagerFactory(Providers.asDaggerProvider(operationFactoryLazyProvider), Providers.asDaggerProvider(rssiOperationFactoryLazyProvider), Providers.asDaggerProvider(terminalOperationExecutorLazyProvider), Providers.asDaggerProvider(readerInfoPollerProvider), Providers.asDaggerProvider(statusManagerProvider), Providers.asDaggerProvider(scopeProvider));
  }

  public static ReaderPollingModule_ProvideDefaultReaderPollingManagerFactory create(
      Provider<ReaderBatteryInfoOperationFactory> operationFactoryLazyProvider,
      Provider<ReaderRssiInfoOperationFactory> rssiOperationFactoryLazyProvider,
      Provider<TerminalOperationExecutor> terminalOperationExecutorLazyProvider,
      Provider<ReaderInfoPoller> readerInfoPollerProvider,
      Provider<TerminalStatusManager> statusManagerProvider, Provider<CoroutineScope> scopeProvider) {
    return new ReaderPollingModule_ProvideDefaultReaderPollingManagerFactory(operationFactoryLazyProvider, rssiOperationFactoryLazyProvider, terminalOperationExecutorLazyProvider, readerInfoPollerProvider, statusManagerProvider, scopeProvider);
  }

  public static DefaultReaderPollingManager provideDefaultReaderPollingManager(
      Lazy<ReaderBatteryInfoOperationFactory> operationFactoryLazy,
      Lazy<ReaderRssiInfoOperationFactory> rssiOperationFactoryLazy,
      Lazy<TerminalOperationExecutor> terminalOperationExecutorLazy,
      ReaderInfoPoller poller, TerminalStatusManager statusManager, CoroutineScope scope) {
    // Throws a NullPointerException if the module returns null. The Lazy values pass through
    // unchanged, so the manager decides when the operation factories and the executor are created.
    return Preconditions.checkNotNullFromProvides(ReaderPollingModule.INSTANCE.provideDefaultReaderPollingManager(operationFactoryLazy, rssiOperationFactoryLazy, terminalOperationExecutorLazy, poller, statusManager, scope));
  }
}
