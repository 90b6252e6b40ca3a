/*
 * Produces an EmptyHandler by calling GiftCardOperationStateMachineModule.INSTANCE with a
 * delegate. The delegate is taken fresh from the injected provider on each get. A null result from
 * the module raises an exception instead of being returned.
 */
package com.stripe.giftcards.dagger;

import com.stripe.giftcards.EmptyHandler;
import com.stripe.giftcards.GiftCardEventDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GiftCardOperationStateMachineModule_ProvidesEmptyHandlerFactory implements Factory<EmptyHandler> {
  private final Provider<GiftCardEventDelegate> eventDelegateProvider;

  public GiftCardOperationStateMachineModule_ProvidesEmptyHandlerFactory(
      Provider<GiftCardEventDelegate> eventDelegateProvider) {
    this.eventDelegateProvider = eventDelegateProvider;
  }

  @Override
  public EmptyHandler get() {
    // The provider is consulted at call time, so whatever delegate it yields at that moment is
    // used.
    return providesEmptyHandler(eventDelegateProvider.get());
  }

  /**
   * Wraps a javax.inject.Provider with Providers.asDaggerProvider; the overload below stores a
   * Dagger provider directly.
   */
  public static GiftCardOperationStateMachineModule_ProvidesEmptyHandlerFactory create(
      javax.inject.Provider<GiftCardEventDelegate> eventDelegateProvider) {
    return new GiftCardOperationStateMachineModule_ProvidesEmptyHandlerFactory(Providers.asDaggerProvider(eventDelegateProvider));
  }

  public static GiftCardOperationStateMachineModule_ProvidesEmptyHandlerFactory create(
      Provider<GiftCardEventDelegate> eventDelegateProvider) {
    return new GiftCardOperationStateMachineModule_ProvidesEmptyHandlerFactory(eventDelegateProvider);
  }

  public static EmptyHandler providesEmptyHandler(GiftCardEventDelegate eventDelegate) {
    // Fails with NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(GiftCardOperationStateMachineModule.INSTANCE.providesEmptyHandler(eventDelegate));
  }
}
