/*
 * Supplies a Boolean to the dependency graph by asking TtpModule whether the TTP adapter is
 * included for a given Context. Each get() call fetches a Context from its provider and runs the
 * module check again, since no result is kept here.
 */
package com.stripe.stripeterminal.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TtpModule_IsTtpAdapterIncludedFactory implements Factory<Boolean> {
  private final TtpModule module;

  private final Provider<Context> contextProvider;

  public TtpModule_IsTtpAdapterIncludedFactory(TtpModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    return isTtpAdapterIncluded(module, contextProvider.get());
  }

  public static TtpModule_IsTtpAdapterIncludedFactory create(TtpModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new TtpModule_IsTtpAdapterIncludedFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static TtpModule_IsTtpAdapterIncludedFactory create(TtpModule module,
      Provider<Context> contextProvider) {
    return new TtpModule_IsTtpAdapterIncludedFactory(module, contextProvider);
  }

  /**
   * Lets callers run the module check without building a factory. The boolean it returns is
   * autoboxed when get() returns it as a Boolean.
   */
  public static boolean isTtpAdapterIncluded(TtpModule instance, Context context) {
    return instance.isTtpAdapterIncluded(context);
  }
}
