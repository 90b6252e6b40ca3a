/*
 * Creates DefaultPaymentMethodSpecsRepository objects through their constructor. Each get() takes
 * the PaymentMethodSpecsLoader from the stored provider. Unlike the module-backed factories,
 * newInstance calls the constructor directly, so each get() returns a fresh repository unless a
 * scope outside this class caches it.
 */
package com.stripe.core.lpmuiplatform;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DefaultPaymentMethodSpecsRepository_Factory implements Factory<DefaultPaymentMethodSpecsRepository> {
  /**
   * The loader is read lazily inside get(), so building the factory does not fetch it.
   */
  private final Provider<PaymentMethodSpecsLoader> paymentMethodSpecsLoaderProvider;

  public DefaultPaymentMethodSpecsRepository_Factory(
      Provider<PaymentMethodSpecsLoader> paymentMethodSpecsLoaderProvider) {
    this.paymentMethodSpecsLoaderProvider = paymentMethodSpecsLoaderProvider;
  }

  @Override
  public DefaultPaymentMethodSpecsRepository get() {
    return newInstance(paymentMethodSpecsLoaderProvider.get());
  }

  public static DefaultPaymentMethodSpecsRepository_Factory create(
      javax.inject.Provider<PaymentMethodSpecsLoader> paymentMethodSpecsLoaderProvider) {
    // Only the javax.inject provider needs wrapping; the other overload stores a Dagger provider
    // as it is.
    return new DefaultPaymentMethodSpecsRepository_Factory(Providers.asDaggerProvider(paymentMethodSpecsLoaderProvider));
  }

  public static DefaultPaymentMethodSpecsRepository_Factory create(
      Provider<PaymentMethodSpecsLoader> paymentMethodSpecsLoaderProvider) {
    return new DefaultPaymentMethodSpecsRepository_Factory(paymentMethodSpecsLoaderProvider);
  }

  /**
   * No null check is needed here, because a constructor call cannot return null.
   */
  public static DefaultPaymentMethodSpecsRepository newInstance(
      PaymentMethodSpecsLoader paymentMethodSpecsLoader) {
    return new DefaultPaymentMethodSpecsRepository(paymentMethodSpecsLoader);
  }
}
