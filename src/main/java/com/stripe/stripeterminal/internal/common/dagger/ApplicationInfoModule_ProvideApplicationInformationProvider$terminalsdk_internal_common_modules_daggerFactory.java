/*
 * Produces the ApplicationInformationProvider from a lazily obtained
 * SdkApplicationInformationFactory. get wraps the factory provider with DoubleCheck.lazy and
 * passes the resulting Lazy to ApplicationInfoModule. As a result, the SDK factory is not
 * requested from its provider until something calls Lazy.get(). The static provide method rejects
 * a null module result.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.stripeterminal.internal.common.appinfo.SdkApplicationInformationFactory;
import com.stripe.terminal.appinfo.ApplicationInformationProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ApplicationInfoModule_ProvideApplicationInformationProvider$terminalsdk_internal_common_modules_daggerFactory implements Factory<ApplicationInformationProvider> {
  private final ApplicationInfoModule module;

  /**
   * This provider is only ever read through the Lazy built in get, never resolved directly by this
   * class.
   */
  private final Provider<SdkApplicationInformationFactory> sdkApplicationInformationFactoryProvider;

  public ApplicationInfoModule_ProvideApplicationInformationProvider$terminalsdk_internal_common_modules_daggerFactory(
      ApplicationInfoModule module,
      Provider<SdkApplicationInformationFactory> sdkApplicationInformationFactoryProvider) {
    this.module = module;
    this.sdkApplicationInformationFactoryProvider = sdkApplicationInformationFactoryProvider;
  }

  @Override
  public ApplicationInformationProvider get() {
    // DoubleCheck.lazy memoizes, so the first Lazy.get() obtains the
    // SdkApplicationInformationFactory and later calls on that same Lazy return the same instance.
    return provideApplicationInformationProvider$terminalsdk_internal_common_modules_dagger(module, DoubleCheck.lazy(sdkApplicationInformationFactoryProvider));
  }

  public static ApplicationInfoModule_ProvideApplicationInformationProvider$terminalsdk_internal_common_modules_daggerFactory create(
      ApplicationInfoModule module,
      javax.inject.Provider<SdkApplicationInformationFactory> sdkApplicationInformationFactoryProvider) {
    return new ApplicationInfoModule_ProvideApplicationInformationProvider$terminalsdk_internal_common_modules_daggerFactory(module, Providers.asDaggerProvider(sdkApplicationInformationFactoryProvider));
  }

  public static ApplicationInfoModule_ProvideApplicationInformationProvider$terminalsdk_internal_common_modules_daggerFactory create(
      ApplicationInfoModule module,
      Provider<SdkApplicationInformationFactory> sdkApplicationInformationFactoryProvider) {
    return new ApplicationInfoModule_ProvideApplicationInformationProvider$terminalsdk_internal_common_modules_daggerFactory(module, sdkApplicationInformationFactoryProvider);
  }

  /**
   * Takes a Lazy rather than a Provider, so a direct caller chooses its own deferral. A null from
   * the module raises NullPointerException.
   */
  public static ApplicationInformationProvider provideApplicationInformationProvider$terminalsdk_internal_common_modules_dagger(
      ApplicationInfoModule module,
      Lazy<SdkApplicationInformationFactory> sdkApplicationInformationFactory) {
    return Preconditions.checkNotNullFromProvides(module.provideApplicationInformationProvider$terminalsdk_internal_common_modules_dagger(sdkApplicationInformationFactory));
  }
}
