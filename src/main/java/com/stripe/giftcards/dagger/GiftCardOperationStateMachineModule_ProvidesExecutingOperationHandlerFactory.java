/*
 * Creates an ExecutingOperationHandler from a GiftCardEventDelegate using
 * GiftCardOperationStateMachineModule.INSTANCE. The factory holds one provider. get pulls a
 * delegate from it and delegates to the static provides method, which also serves callers that
 * already hold a delegate and throws when the module returns null.
 */
package com.stripe.giftcards.dagger;

import com.stripe.giftcards.ExecutingOperationHandler;
import com.stripe.giftcards.GiftCardEventDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GiftCardOperationStateMachineModule_ProvidesExecutingOperationHandlerFactory implements Factory<ExecutingOperationHandler> {
  /**
   * The supplier of the delegate each handler is built with; set once in the constructor.
   */
  private final Provider<GiftCardEventDelegate> eventDelegateProvider;

  public GiftCardOperationStateMachineModule_ProvidesExecutingOperationHandlerFactory(
      Provider<GiftCardEventDelegate> eventDelegateProvider) {
    this.eventDelegateProvider = eventDelegateProvider;
  }

  @Override
  public ExecutingOperationHandler get() {
    return providesExecutingOperationHandler(eventDelegateProvider.get());
  }

  /**
   * This overload converts a javax.inject.Provider with Providers.asDaggerProvider so the stored
   * field always has the Dagger provider type.
   */
  public static GiftCardOperationStateMachineModule_ProvidesExecutingOperationHandlerFactory create(
      javax.inject.Provider<GiftCardEventDelegate> eventDelegateProvider) {
    return new GiftCardOperationStateMachineModule_ProvidesExecutingOperationHandlerFactory(Providers.asDaggerProvider(eventDelegateProvider));
  }

  public static GiftCardOperationStateMachineModule_ProvidesExecutingOperationHandlerFactory create(
      Provider<GiftCardEventDelegate> eventDelegateProvider) {
    return new GiftCardOperationStateMachineModule_ProvidesExecutingOperationHandlerFactory(eventDelegateProvider);
  }

  public static ExecutingOperationHandler providesExecutingOperationHandler(
      GiftCardEventDelegate eventDelegate) {
    // A null handler from the module causes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(GiftCardOperationStateMachineModule.INSTANCE.providesExecutingOperationHandler(eventDelegate));
  }
}
