/*
 * Provides a PaymentMethodSpecsRepository by calling providePaymentMethodSpecsRepository on a
 * given UnsupportedPaymentMethodSpecsModule object. Unlike the other module factories, it keeps a
 * module instance handed to it, not a static one, and it needs no providers.
 */
package com.stripe.core.lpmuiplatform.dagger;

import com.stripe.transaction.lpmuiplatform.PaymentMethodSpecsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnsupportedPaymentMethodSpecsModule_ProvidePaymentMethodSpecsRepositoryFactory implements Factory<PaymentMethodSpecsRepository> {
  /**
   * Set at construction; every get() delegates to this same module object.
   */
  private final UnsupportedPaymentMethodSpecsModule module;

  public UnsupportedPaymentMethodSpecsModule_ProvidePaymentMethodSpecsRepositoryFactory(
      UnsupportedPaymentMethodSpecsModule module) {
    this.module = module;
  }

  @Override
  public PaymentMethodSpecsRepository get() {
    return providePaymentMethodSpecsRepository(module);
  }

  public static UnsupportedPaymentMethodSpecsModule_ProvidePaymentMethodSpecsRepositoryFactory create(
      UnsupportedPaymentMethodSpecsModule module) {
    // Each create() call builds a new factory around the module it is given; nothing is shared
    // between calls.
    return new UnsupportedPaymentMethodSpecsModule_ProvidePaymentMethodSpecsRepositoryFactory(module);
  }

  public static PaymentMethodSpecsRepository providePaymentMethodSpecsRepository(
      UnsupportedPaymentMethodSpecsModule instance) {
    // A null repository from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentMethodSpecsRepository());
  }
}
