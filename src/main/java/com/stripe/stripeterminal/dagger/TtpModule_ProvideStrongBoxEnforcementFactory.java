/*
 * Supplies the StrongBoxEnforcement binding by resolving a DefaultStrongBoxEnforcement and handing
 * it to TtpModule.provideStrongBoxEnforcement, which decides what is returned under the interface
 * type. Each get() resolves the dependency and calls the module again.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.cots.common.compatibility.DefaultStrongBoxEnforcement;
import com.stripe.cots.common.compatibility.StrongBoxEnforcement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TtpModule_ProvideStrongBoxEnforcementFactory implements Factory<StrongBoxEnforcement> {
  private final TtpModule module;

  private final Provider<DefaultStrongBoxEnforcement> defaultStrongBoxEnforcementProvider;

  public TtpModule_ProvideStrongBoxEnforcementFactory(TtpModule module,
      Provider<DefaultStrongBoxEnforcement> defaultStrongBoxEnforcementProvider) {
    this.module = module;
    this.defaultStrongBoxEnforcementProvider = defaultStrongBoxEnforcementProvider;
  }

  @Override
  public StrongBoxEnforcement get() {
    return provideStrongBoxEnforcement(module, defaultStrongBoxEnforcementProvider.get());
  }

  public static TtpModule_ProvideStrongBoxEnforcementFactory create(TtpModule module,
      javax.inject.Provider<DefaultStrongBoxEnforcement> defaultStrongBoxEnforcementProvider) {
    // Wraps a javax.inject provider so it fits the field type; the other overload takes a provider
    // that already does.
    return new TtpModule_ProvideStrongBoxEnforcementFactory(module, Providers.asDaggerProvider(defaultStrongBoxEnforcementProvider));
  }

  public static TtpModule_ProvideStrongBoxEnforcementFactory create(TtpModule module,
      Provider<DefaultStrongBoxEnforcement> defaultStrongBoxEnforcementProvider) {
    return new TtpModule_ProvideStrongBoxEnforcementFactory(module, defaultStrongBoxEnforcementProvider);
  }

  public static StrongBoxEnforcement provideStrongBoxEnforcement(TtpModule instance,
      DefaultStrongBoxEnforcement defaultStrongBoxEnforcement) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
    // of get() receives either a non-null value or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideStrongBoxEnforcement(defaultStrongBoxEnforcement));
  }
}
