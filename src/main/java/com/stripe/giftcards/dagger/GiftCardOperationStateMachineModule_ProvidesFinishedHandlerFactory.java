/*
 * Hands out a FinishedHandler made by GiftCardOperationStateMachineModule.INSTANCE from an event
 * delegate. Each get reads the delegate from the stored provider and calls the static provides
 * method. That method refuses a null module result by throwing.
 */
package com.stripe.giftcards.dagger;

import com.stripe.giftcards.FinishedHandler;
import com.stripe.giftcards.GiftCardEventDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GiftCardOperationStateMachineModule_ProvidesFinishedHandlerFactory implements Factory<FinishedHandler> {
  private final Provider<GiftCardEventDelegate> eventDelegateProvider;

  public GiftCardOperationStateMachineModule_ProvidesFinishedHandlerFactory(
      Provider<GiftCardEventDelegate> eventDelegateProvider) {
    this.eventDelegateProvider = eventDelegateProvider;
  }

  @Override
  public FinishedHandler get() {
    // No caching happens in this class; repeated get calls fetch a delegate and call the module
    // again each time.
    return providesFinishedHandler(eventDelegateProvider.get());
  }

  /**
   * Adapts javax.inject providers via Providers.asDaggerProvider; Dagger providers go through the
   * other overload unchanged.
   */
  public static GiftCardOperationStateMachineModule_ProvidesFinishedHandlerFactory create(
      javax.inject.Provider<GiftCardEventDelegate> eventDelegateProvider) {
    return new GiftCardOperationStateMachineModule_ProvidesFinishedHandlerFactory(Providers.asDaggerProvider(eventDelegateProvider));
  }

  public static GiftCardOperationStateMachineModule_ProvidesFinishedHandlerFactory create(
      Provider<GiftCardEventDelegate> eventDelegateProvider) {
    return new GiftCardOperationStateMachineModule_ProvidesFinishedHandlerFactory(eventDelegateProvider);
  }

  public static FinishedHandler providesFinishedHandler(GiftCardEventDelegate eventDelegate) {
    // checkNotNullFromProvides throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(GiftCardOperationStateMachineModule.INSTANCE.providesFinishedHandler(eventDelegate));
  }
}
