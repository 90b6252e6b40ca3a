/*
 * Builds DefaultFormActivityConfirmationHandlerRegistrar from a single ConfirmationHandler
 * provider. get reads the provider and passes the handler to newInstance, which calls the
 * registrar's constructor.
 */
package com.stripe.android.paymentelement.embedded.form;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultFormActivityConfirmationHandlerRegistrar_Factory implements Factory<DefaultFormActivityConfirmationHandlerRegistrar> {
  private final Provider<ConfirmationHandler> confirmationHandlerProvider;

  private DefaultFormActivityConfirmationHandlerRegistrar_Factory(
      Provider<ConfirmationHandler> confirmationHandlerProvider) {
    this.confirmationHandlerProvider = confirmationHandlerProvider;
  }

  @Override
  public DefaultFormActivityConfirmationHandlerRegistrar get() {
    // Each call to get yields a new registrar; whether registrars share one ConfirmationHandler
    // depends on how that provider is bound.
    return newInstance(confirmationHandlerProvider.get());
  }

  public static DefaultFormActivityConfirmationHandlerRegistrar_Factory create(
      Provider<ConfirmationHandler> confirmationHandlerProvider) {
    return new DefaultFormActivityConfirmationHandlerRegistrar_Factory(confirmationHandlerProvider);
  }

  /**
   * Lets code that already holds a ConfirmationHandler build a registrar without going through a
   * provider.
   */
  public static DefaultFormActivityConfirmationHandlerRegistrar newInstance(
      ConfirmationHandler confirmationHandler) {
    return new DefaultFormActivityConfirmationHandlerRegistrar(confirmationHandler);
  }
}
