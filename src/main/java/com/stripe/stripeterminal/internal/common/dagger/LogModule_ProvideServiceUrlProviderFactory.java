/*
 * Supplies the BaseUrlProvider by passing the current EnvironmentProvider to
 * LogModule.INSTANCE.provideServiceUrlProvider. Each get() resolves the environment again, and the
 * result is checked for null.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.crpcclient.BaseUrlProvider;
import com.stripe.jvmcore.environment.EnvironmentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LogModule_ProvideServiceUrlProviderFactory implements Factory<BaseUrlProvider> {
  /**
   * Despite its name, this field holds a Provider of EnvironmentProvider, not the
   * EnvironmentProvider itself; get() unwraps it with get().
   */
  private final Provider<EnvironmentProvider> environmentProvider;

  public LogModule_ProvideServiceUrlProviderFactory(Provider<EnvironmentProvider> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public BaseUrlProvider get() {
    return provideServiceUrlProvider(environmentProvider.get());
  }

  public static LogModule_ProvideServiceUrlProviderFactory create(
      javax.inject.Provider<EnvironmentProvider> environmentProvider) {
    // Adapts a javax.inject.Provider to Dagger's Provider type.
    return new LogModule_ProvideServiceUrlProviderFactory(Providers.asDaggerProvider(environmentProvider));
  }

  public static LogModule_ProvideServiceUrlProviderFactory create(
      Provider<EnvironmentProvider> environmentProvider) {
    return new LogModule_ProvideServiceUrlProviderFactory(environmentProvider);
  }

  public static BaseUrlProvider provideServiceUrlProvider(
      EnvironmentProvider environmentProvider) {
    // Throws a NullPointerException if LogModule returns null.
    return Preconditions.checkNotNullFromProvides(LogModule.INSTANCE.provideServiceUrlProvider(environmentProvider));
  }
}
