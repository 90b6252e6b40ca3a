/*
 * Adapts CheckoutSessionConfirmationInterceptor_Factory to the
 * CheckoutSessionConfirmationInterceptor.Factory interface, so that create(checkoutSessionId,
 * metadata) forwards both values unchanged to the delegate's get.
 */
package com.stripe.android.paymentelement.confirmation.intent;

import com.stripe.android.model.ClientAttributionMetadata;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CheckoutSessionConfirmationInterceptor_Factory_Impl implements CheckoutSessionConfirmationInterceptor.Factory {
  private final CheckoutSessionConfirmationInterceptor_Factory delegateFactory;

  /**
   * The constructor is package-private, so instances come from the two static methods or from code
   * in this package.
   */
  CheckoutSessionConfirmationInterceptor_Factory_Impl(
      CheckoutSessionConfirmationInterceptor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CheckoutSessionConfirmationInterceptor create(String checkoutSessionId,
      ClientAttributionMetadata clientAttributionMetadata) {
    return delegateFactory.get(checkoutSessionId,clientAttributionMetadata);
  }

  /**
   * Both static methods wrap a single new Impl in an InstanceFactory, whose get returns that same
   * object every time. They differ only in returning a javax.inject Provider or a dagger.internal
   * Provider.
   */
  public static Provider<CheckoutSessionConfirmationInterceptor.Factory> create(
      CheckoutSessionConfirmationInterceptor_Factory delegateFactory) {
    return InstanceFactory.create(new CheckoutSessionConfirmationInterceptor_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CheckoutSessionConfirmationInterceptor.Factory> createFactoryProvider(
      CheckoutSessionConfirmationInterceptor_Factory delegateFactory) {
    return InstanceFactory.create(new CheckoutSessionConfirmationInterceptor_Factory_Impl(delegateFactory));
  }
}
