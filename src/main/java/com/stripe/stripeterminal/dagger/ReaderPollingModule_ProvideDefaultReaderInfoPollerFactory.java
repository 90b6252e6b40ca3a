/*
 * Builds a DefaultReaderInfoPoller for dependency injection from a coroutine dispatcher, a clock
 * and a logger factory. Each get() pulls one value from each stored provider, left to right, and
 * passes the three values to the static provide method. That method delegates to the shared
 * ReaderPollingModule instance and rejects a null result. This class caches nothing, so every
 * get() asks the module again.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.internal.common.polling.DefaultReaderInfoPoller;
import com.stripe.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReaderPollingModule_ProvideDefaultReaderInfoPollerFactory implements Factory<DefaultReaderInfoPoller> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  /**
   * The providers are stored unresolved, and nothing is requested from them until get() runs.
   */
  public ReaderPollingModule_ProvideDefaultReaderInfoPollerFactory(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Clock> clockProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.clockProvider = clockProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public DefaultReaderInfoPoller get() {
    return provideDefaultReaderInfoPoller(dispatcherProvider.get(), clockProvider.get(), loggerFactoryProvider.get());
  }

  /**
   * Overload for javax.inject providers: Providers.asDaggerProvider adapts each one to Dagger's
   * Provider type, so this overload and the next build the same kind of factory.
   */
  public static ReaderPollingModule_ProvideDefaultReaderInfoPollerFactory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    return new ReaderPollingModule_ProvideDefaultReaderInfoPollerFactory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static ReaderPollingModule_ProvideDefaultReaderInfoPollerFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Clock> clockProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new ReaderPollingModule_ProvideDefaultReaderInfoPollerFactory(dispatcherProvider, clockProvider, loggerFactoryProvider);
  }

  public static DefaultReaderInfoPoller provideDefaultReaderInfoPoller(
      CoroutineDispatcher dispatcher, Clock clock, LoggerFactory loggerFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never get a null poller.
    return Preconditions.checkNotNullFromProvides(ReaderPollingModule.INSTANCE.provideDefaultReaderInfoPoller(dispatcher, clock, loggerFactory));
  }
}
