/*
 * Converts the core com.stripe.transaction TransactionRepository into the payment collection
 * TransactionRepository via a PaymentCollectionExternalModule instance. The imported simple name
 * denotes the result type, so the input type appears fully qualified throughout. The module stays
 * fixed for the factory's lifetime, but the core repository is pulled from its provider on every
 * get(), and the module method runs each time.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.paymentcollection.TransactionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PaymentCollectionExternalModule_ProvidesPaymentCollectionTransactionRepositoryFactory implements Factory<TransactionRepository> {
  private final PaymentCollectionExternalModule module;

  /**
   * Holds a provider of the core transaction type, written fully qualified so it is not confused
   * with the imported payment collection type of the same simple name.
   */
  private final Provider<com.stripe.transaction.TransactionRepository> coreTransactionRepositoryProvider;

  public PaymentCollectionExternalModule_ProvidesPaymentCollectionTransactionRepositoryFactory(
      PaymentCollectionExternalModule module,
      Provider<com.stripe.transaction.TransactionRepository> coreTransactionRepositoryProvider) {
    this.module = module;
    this.coreTransactionRepositoryProvider = coreTransactionRepositoryProvider;
  }

  @Override
  public TransactionRepository get() {
    return providesPaymentCollectionTransactionRepository(module, coreTransactionRepositoryProvider.get());
  }

  public static PaymentCollectionExternalModule_ProvidesPaymentCollectionTransactionRepositoryFactory create(
      PaymentCollectionExternalModule module,
      javax.inject.Provider<com.stripe.transaction.TransactionRepository> coreTransactionRepositoryProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider; the other overload stores a
    // Dagger provider directly.
    return new PaymentCollectionExternalModule_ProvidesPaymentCollectionTransactionRepositoryFactory(module, Providers.asDaggerProvider(coreTransactionRepositoryProvider));
  }

  public static PaymentCollectionExternalModule_ProvidesPaymentCollectionTransactionRepositoryFactory create(
      PaymentCollectionExternalModule module,
      Provider<com.stripe.transaction.TransactionRepository> coreTransactionRepositoryProvider) {
    return new PaymentCollectionExternalModule_ProvidesPaymentCollectionTransactionRepositoryFactory(module, coreTransactionRepositoryProvider);
  }

  public static TransactionRepository providesPaymentCollectionTransactionRepository(
      PaymentCollectionExternalModule instance,
      com.stripe.transaction.TransactionRepository coreTransactionRepository) {
    // Throws NullPointerException if the module returns null, which keeps the binding non-null for
    // its consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentCollectionTransactionRepository(coreTransactionRepository));
  }
}
