/*
 * Derives a UserAgentProvider from an ApplicationInformationProvider, which is resolved eagerly on
 * each get and then passed to ApplicationInfoModule. The static provide method is the only place
 * the module is called, so get and direct callers share one null check.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.jvmcore.environment.UserAgentProvider;
import com.stripe.terminal.appinfo.ApplicationInformationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ApplicationInfoModule_ProvideUserAgentProviderFactory implements Factory<UserAgentProvider> {
  private final ApplicationInfoModule module;

  /**
   * Resolved on every get, so a fresh ApplicationInformationProvider is requested for each user
   * agent produced, unless the binding is scoped.
   */
  private final Provider<ApplicationInformationProvider> applicationInformationProvider;

  public ApplicationInfoModule_ProvideUserAgentProviderFactory(ApplicationInfoModule module,
      Provider<ApplicationInformationProvider> applicationInformationProvider) {
    this.module = module;
    this.applicationInformationProvider = applicationInformationProvider;
  }

  @Override
  public UserAgentProvider get() {
    return provideUserAgentProvider(module, applicationInformationProvider.get());
  }

  public static ApplicationInfoModule_ProvideUserAgentProviderFactory create(
      ApplicationInfoModule module,
      javax.inject.Provider<ApplicationInformationProvider> applicationInformationProvider) {
    // The javax provider is wrapped so both overloads store the same dagger.internal type.
    return new ApplicationInfoModule_ProvideUserAgentProviderFactory(module, Providers.asDaggerProvider(applicationInformationProvider));
  }

  public static ApplicationInfoModule_ProvideUserAgentProviderFactory create(
      ApplicationInfoModule module,
      Provider<ApplicationInformationProvider> applicationInformationProvider) {
    return new ApplicationInfoModule_ProvideUserAgentProviderFactory(module, applicationInformationProvider);
  }

  public static UserAgentProvider provideUserAgentProvider(ApplicationInfoModule module,
      ApplicationInformationProvider applicationInformationProvider) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideUserAgentProvider(applicationInformationProvider));
  }
}
