/*
 * Builds an AwaitingCardSwipeHandler by passing a GiftCardEventDelegate to
 * GiftCardOperationStateMachineModule.INSTANCE. The factory keeps only the delegate provider. Each
 * get fetches a delegate from that provider and hands it to the static provides method, which
 * throws if the module returns null.
 */
package com.stripe.giftcards.dagger;

import com.stripe.giftcards.AwaitingCardSwipeHandler;
import com.stripe.giftcards.GiftCardEventDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GiftCardOperationStateMachineModule_ProvidesAwaitingCardSwipeHandlerFactory implements Factory<AwaitingCardSwipeHandler> {
  private final Provider<GiftCardEventDelegate> eventDelegateProvider;

  /**
   * The provider is stored, not called, so no delegate is requested until get runs.
   */
  public GiftCardOperationStateMachineModule_ProvidesAwaitingCardSwipeHandlerFactory(
      Provider<GiftCardEventDelegate> eventDelegateProvider) {
    this.eventDelegateProvider = eventDelegateProvider;
  }

  @Override
  public AwaitingCardSwipeHandler get() {
    return providesAwaitingCardSwipeHandler(eventDelegateProvider.get());
  }

  /**
   * Accepts a javax.inject.Provider and adapts it with Providers.asDaggerProvider so that both
   * provider types lead to the same constructor.
   */
  public static GiftCardOperationStateMachineModule_ProvidesAwaitingCardSwipeHandlerFactory create(
      javax.inject.Provider<GiftCardEventDelegate> eventDelegateProvider) {
    return new GiftCardOperationStateMachineModule_ProvidesAwaitingCardSwipeHandlerFactory(Providers.asDaggerProvider(eventDelegateProvider));
  }

  public static GiftCardOperationStateMachineModule_ProvidesAwaitingCardSwipeHandlerFactory create(
      Provider<GiftCardEventDelegate> eventDelegateProvider) {
    return new GiftCardOperationStateMachineModule_ProvidesAwaitingCardSwipeHandlerFactory(eventDelegateProvider);
  }

  public static AwaitingCardSwipeHandler providesAwaitingCardSwipeHandler(
      GiftCardEventDelegate eventDelegate) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null handler.
    return Preconditions.checkNotNullFromProvides(GiftCardOperationStateMachineModule.INSTANCE.providesAwaitingCardSwipeHandler(eventDelegate));
  }
}
