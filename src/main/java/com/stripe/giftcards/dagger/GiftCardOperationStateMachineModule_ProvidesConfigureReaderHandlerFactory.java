/*
 * Supplies a ConfigureReaderHandler built by GiftCardOperationStateMachineModule.INSTANCE from a
 * GiftCardEventDelegate. The delegate comes from the stored provider at each get, not at
 * construction. The static provides method turns a null module result into an exception.
 */
package com.stripe.giftcards.dagger;

import com.stripe.giftcards.ConfigureReaderHandler;
import com.stripe.giftcards.GiftCardEventDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GiftCardOperationStateMachineModule_ProvidesConfigureReaderHandlerFactory implements Factory<ConfigureReaderHandler> {
  /**
   * The only state; it is fixed at construction and read on every get.
   */
  private final Provider<GiftCardEventDelegate> eventDelegateProvider;

  public GiftCardOperationStateMachineModule_ProvidesConfigureReaderHandlerFactory(
      Provider<GiftCardEventDelegate> eventDelegateProvider) {
    this.eventDelegateProvider = eventDelegateProvider;
  }

  @Override
  public ConfigureReaderHandler get() {
    return providesConfigureReaderHandler(eventDelegateProvider.get());
  }

  /**
   * Overload for javax.inject providers; the argument is wrapped by Providers.asDaggerProvider
   * before it is stored.
   */
  public static GiftCardOperationStateMachineModule_ProvidesConfigureReaderHandlerFactory create(
      javax.inject.Provider<GiftCardEventDelegate> eventDelegateProvider) {
    return new GiftCardOperationStateMachineModule_ProvidesConfigureReaderHandlerFactory(Providers.asDaggerProvider(eventDelegateProvider));
  }

  public static GiftCardOperationStateMachineModule_ProvidesConfigureReaderHandlerFactory create(
      Provider<GiftCardEventDelegate> eventDelegateProvider) {
    return new GiftCardOperationStateMachineModule_ProvidesConfigureReaderHandlerFactory(eventDelegateProvider);
  }

  public static ConfigureReaderHandler providesConfigureReaderHandler(
      GiftCardEventDelegate eventDelegate) {
    // A null return from the module is rejected here with NullPointerException rather than passed
    // to the caller.
    return Preconditions.checkNotNullFromProvides(GiftCardOperationStateMachineModule.INSTANCE.providesConfigureReaderHandler(eventDelegate));
  }
}
