/*
 * Supplies a TransactionLocaleRepository built from an Android Context by delegating to the
 * SdkTransactionLocaleRepositoryModule singleton. get() obtains the Context from its provider and
 * passes it to the static provide method, which throws NullPointerException if the module returns
 * null.
 */
package com.stripe.stripeterminal.dagger;

import android.content.Context;

import com.stripe.transaction.TransactionLocaleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SdkTransactionLocaleRepositoryModule_ProvideTransactionLocaleRepositoryFactory implements Factory<TransactionLocaleRepository> {
  private final Provider<Context> contextProvider;

  public SdkTransactionLocaleRepositoryModule_ProvideTransactionLocaleRepositoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TransactionLocaleRepository get() {
    // The Context is resolved at each get() call, not at construction, so the factory can be
    // created before the Context itself is requested.
    return provideTransactionLocaleRepository(contextProvider.get());
  }

  public static SdkTransactionLocaleRepositoryModule_ProvideTransactionLocaleRepositoryFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // Wraps a javax.inject provider so the field holds Dagger's provider type.
    return new SdkTransactionLocaleRepositoryModule_ProvideTransactionLocaleRepositoryFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static SdkTransactionLocaleRepositoryModule_ProvideTransactionLocaleRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new SdkTransactionLocaleRepositoryModule_ProvideTransactionLocaleRepositoryFactory(contextProvider);
  }

  public static TransactionLocaleRepository provideTransactionLocaleRepository(Context context) {
    return Preconditions.checkNotNullFromProvides(SdkTransactionLocaleRepositoryModule.INSTANCE.provideTransactionLocaleRepository(context));
  }
}
