/*
 * Assembles a GiftCardOperationStateMachine from five handler objects and a LoggerFactory. The
 * factory stores six providers and calls none of them until get. get then reads each provider once
 * and passes the results in a fixed order to the static provides method. That method calls
 * GiftCardOperationStateMachineModule.INSTANCE and throws if it returns null. The two create
 * overloads differ only in whether the providers need adapting from javax.inject first.
 */
package com.stripe.giftcards.dagger;

import com.stripe.giftcards.AwaitingCardSwipeHandler;
import com.stripe.giftcards.ConfigureReaderHandler;
import com.stripe.giftcards.EmptyHandler;
import com.stripe.giftcards.ExecutingOperationHandler;
import com.stripe.giftcards.FinishedHandler;
import com.stripe.giftcards.GiftCardOperationStateMachine;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GiftCardOperationStateMachineModule_ProvidesGiftCardOperationStateMachineFactory implements Factory<GiftCardOperationStateMachine> {
  /**
   * Each of the six provider fields is final and assigned once; get reads each of them exactly
   * once per call.
   */
  private final Provider<EmptyHandler> emptyHandlerProvider;

  private final Provider<ConfigureReaderHandler> configureReaderHandlerProvider;

  private final Provider<AwaitingCardSwipeHandler> awaitingCardSwipeHandlerProvider;

  private final Provider<ExecutingOperationHandler> executingOperationHandlerProvider;

  private final Provider<FinishedHandler> finishedHandlerProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  /**
   * The parameter order here matches the order used by get and by the provides method; swapping
   * two providers of different types fails to compile, but the order must stay aligned across all
   * three.
   */
  public GiftCardOperationStateMachineModule_ProvidesGiftCardOperationStateMachineFactory(
      Provider<EmptyHandler> emptyHandlerProvider,
      Provider<ConfigureReaderHandler> configureReaderHandlerProvider,
      Provider<AwaitingCardSwipeHandler> awaitingCardSwipeHandlerProvider,
      Provider<ExecutingOperationHandler> executingOperationHandlerProvider,
      Provider<FinishedHandler> finishedHandlerProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.emptyHandlerProvider = emptyHandlerProvider;
    this.configureReaderHandlerProvider = configureReaderHandlerProvider;
    this.awaitingCardSwipeHandlerProvider = awaitingCardSwipeHandlerProvider;
    this.executingOperationHandlerProvider = executingOperationHandlerProvider;
    this.finishedHandlerProvider = finishedHandlerProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public GiftCardOperationStateMachine get() {
    // Each provider is asked for one object per call; the arguments are evaluated left to right,
    // so the empty handler is obtained first and the logger factory last.
    return providesGiftCardOperationStateMachine(emptyHandlerProvider.get(), configureReaderHandlerProvider.get(), awaitingCardSwipeHandlerProvider.get(), executingOperationHandlerProvider.get(), finishedHandlerProvider.get(), loggerFactoryProvider.get());
  }

  /**
   * Every javax.inject.Provider is wrapped with Providers.asDaggerProvider before construction, so
   * the fields always hold Dagger providers.
   */
  public static GiftCardOperationStateMachineModule_ProvidesGiftCardOperationStateMachineFactory create(
      javax.inject.Provider<EmptyHandler> emptyHandlerProvider,
      javax.inject.Provider<ConfigureReaderHandler> configureReaderHandlerProvider,
      javax.inject.Provider<AwaitingCardSwipeHandler> awaitingCardSwipeHandlerProvider,
      javax.inject.Provider<ExecutingOperationHandler> executingOperationHandlerProvider,
      javax.inject.Provider<FinishedHandler> finishedHandlerProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    return new GiftCardOperationStateMachineModule_ProvidesGiftCardOperationStateMachineFactory(Providers.asDaggerProvider(emptyHandlerProvider), Providers.asDaggerProvider(configureReaderHandlerProvider), Providers.asDaggerProvider(awaitingCardSwipeHandlerProvider), Providers.asDaggerProvider(executingOperationHandlerProvider), Providers.asDaggerProvider(finishedHandlerProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  /**
   * Stores the Dagger providers directly, with no wrapping.
   */
  public static GiftCardOperationStateMachineModule_ProvidesGiftCardOperationStateMachineFactory create(
      Provider<EmptyHandler> emptyHandlerProvider,
      Provider<ConfigureReaderHandler> configureReaderHandlerProvider,
      Provider<AwaitingCardSwipeHandler> awaitingCardSwipeHandlerProvider,
      Provider<ExecutingOperationHandler> executingOperationHandlerProvider,
      Provider<FinishedHandler> finishedHandlerProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new GiftCardOperationStateMachineModule_ProvidesGiftCardOperationStateMachineFactory(emptyHandlerProvider, configureReaderHandlerProvider, awaitingCardSwipeHandlerProvider, executingOperationHandlerProvider, finishedHandlerProvider, loggerFactoryProvider);
  }

  /**
   * Callers that already hold all six dependencies can use this directly, bypassing the providers.
   */
  public static GiftCardOperationStateMachine providesGiftCardOperationStateMachine(
      EmptyHandler emptyHandler, ConfigureReaderHandler configureReaderHandler,
      AwaitingCardSwipeHandler awaitingCardSwipeHandler,
      ExecutingOperationHandler executingOperationHandler, FinishedHandler finishedHandler,
      LoggerFactory loggerFactory) {
    // NullPointerException results if the module returns null, so get never yields a null state
    // machine.
    return Preconditions.checkNotNullFromProvides(GiftCardOperationStateMachineModule.INSTANCE.providesGiftCardOperationStateMachine(emptyHandler, configureReaderHandler, awaitingCardSwipeHandler, executingOperationHandler, finishedHandler, loggerFactory));
  }
}
