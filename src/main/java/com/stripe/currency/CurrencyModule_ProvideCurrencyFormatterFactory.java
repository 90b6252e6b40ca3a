/*
 * Supplies the CurrencyFormatter produced by CurrencyModule.INSTANCE through a stateless factory.
 * create always hands out one shared instance, and each get asks the module again and rejects a
 * null result.
 */
package com.stripe.currency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurrencyModule_ProvideCurrencyFormatterFactory implements Factory<CurrencyFormatter> {
  @Override
  public CurrencyFormatter get() {
    return provideCurrencyFormatter();
  }

  public static CurrencyModule_ProvideCurrencyFormatterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrencyFormatter provideCurrencyFormatter() {
    return Preconditions.checkNotNullFromProvides(CurrencyModule.INSTANCE.provideCurrencyFormatter());
  }

  /**
   * The nested holder class is initialized on first use of create, giving a lazily built singleton
   * without explicit locking.
   */
  private static final class InstanceHolder {
    static final CurrencyModule_ProvideCurrencyFormatterFactory INSTANCE = new CurrencyModule_ProvideCurrencyFormatterFactory();
  }
}
