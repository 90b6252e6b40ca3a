/*
 * Supplies a PaymentCollectionLocaleManager by passing a LocaleManager to the
 * PaymentCollectionExternalModule instance given at construction. The module is stored as a field
 * and reused for every get(), while the LocaleManager is fetched anew from its provider on each
 * call. The static method lets the same conversion run without a factory object.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.core.locale.LocaleManager;
import com.stripe.paymentcollection.PaymentCollectionLocaleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PaymentCollectionExternalModule_ProvidesPaymentCollectionLocaleManagerFactory implements Factory<PaymentCollectionLocaleManager> {
  /**
   * Module instance supplied by the caller. It is not null-checked here, so a null module fails
   * only when get() calls into it.
   */
  private final PaymentCollectionExternalModule module;

  private final Provider<LocaleManager> localeManagerProvider;

  public PaymentCollectionExternalModule_ProvidesPaymentCollectionLocaleManagerFactory(
      PaymentCollectionExternalModule module, Provider<LocaleManager> localeManagerProvider) {
    this.module = module;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public PaymentCollectionLocaleManager get() {
    return providesPaymentCollectionLocaleManager(module, localeManagerProvider.get());
  }

  public static PaymentCollectionExternalModule_ProvidesPaymentCollectionLocaleManagerFactory create(
      PaymentCollectionExternalModule module,
      javax.inject.Provider<LocaleManager> localeManagerProvider) {
    // Adapts the javax.inject provider with Providers.asDaggerProvider and passes the module
    // through unchanged.
    return new PaymentCollectionExternalModule_ProvidesPaymentCollectionLocaleManagerFactory(module, Providers.asDaggerProvider(localeManagerProvider));
  }

  public static PaymentCollectionExternalModule_ProvidesPaymentCollectionLocaleManagerFactory create(
      PaymentCollectionExternalModule module,
      Provider<LocaleManager> localeManagerProvider) {
    return new PaymentCollectionExternalModule_ProvidesPaymentCollectionLocaleManagerFactory(module, localeManagerProvider);
  }

  public static PaymentCollectionLocaleManager providesPaymentCollectionLocaleManager(
      PaymentCollectionExternalModule instance, LocaleManager localeManager) {
    // Throws NullPointerException when the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentCollectionLocaleManager(localeManager));
  }
}
