/*
 * Converts the transaction layer's settings repository into the payment collection
 * SettingsRepository through a PaymentCollectionExternalModule instance. Two types share the
 * simple name SettingsRepository. The imported one is the com.stripe.paymentcollection result, and
 * the com.stripe.transaction input is always written fully qualified. On each get() the core
 * repository is fetched from its provider and handed to the module method.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.paymentcollection.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PaymentCollectionExternalModule_ProvidesPaymentCollectionSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final PaymentCollectionExternalModule module;

  /**
   * Fully qualified because the simple name SettingsRepository already refers to the imported
   * payment collection type. The two types are not interchangeable here.
   */
  private final Provider<com.stripe.transaction.SettingsRepository> coreSettingsRepositoryProvider;

  public PaymentCollectionExternalModule_ProvidesPaymentCollectionSettingsRepositoryFactory(
      PaymentCollectionExternalModule module,
      Provider<com.stripe.transaction.SettingsRepository> coreSettingsRepositoryProvider) {
    this.module = module;
    this.coreSettingsRepositoryProvider = coreSettingsRepositoryProvider;
  }

  @Override
  public SettingsRepository get() {
    return providesPaymentCollectionSettingsRepository(module, coreSettingsRepositoryProvider.get());
  }

  public static PaymentCollectionExternalModule_ProvidesPaymentCollectionSettingsRepositoryFactory create(
      PaymentCollectionExternalModule module,
      javax.inject.Provider<com.stripe.transaction.SettingsRepository> coreSettingsRepositoryProvider) {
    // Wraps the javax.inject provider for the core repository and stores the module as given.
    return new PaymentCollectionExternalModule_ProvidesPaymentCollectionSettingsRepositoryFactory(module, Providers.asDaggerProvider(coreSettingsRepositoryProvider));
  }

  public static PaymentCollectionExternalModule_ProvidesPaymentCollectionSettingsRepositoryFactory create(
      PaymentCollectionExternalModule module,
      Provider<com.stripe.transaction.SettingsRepository> coreSettingsRepositoryProvider) {
    return new PaymentCollectionExternalModule_ProvidesPaymentCollectionSettingsRepositoryFactory(module, coreSettingsRepositoryProvider);
  }

  public static SettingsRepository providesPaymentCollectionSettingsRepository(
      PaymentCollectionExternalModule instance,
      com.stripe.transaction.SettingsRepository coreSettingsRepository) {
    // A null result from the module is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentCollectionSettingsRepository(coreSettingsRepository));
  }
}
