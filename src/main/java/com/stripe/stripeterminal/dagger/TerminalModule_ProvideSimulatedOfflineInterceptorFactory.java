/*
 * Provides an OkHttp Interceptor built by the module from a SimulatedOfflineModeHelper. get()
 * resolves the helper from its provider and passes it through the static helper method to the
 * module.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.offlinemode.simoffline.SimulatedOfflineModeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.Interceptor;

public final class TerminalModule_ProvideSimulatedOfflineInterceptorFactory implements Factory<Interceptor> {
  private final TerminalModule module;

  private final Provider<SimulatedOfflineModeHelper> helperProvider;

  public TerminalModule_ProvideSimulatedOfflineInterceptorFactory(TerminalModule module,
      Provider<SimulatedOfflineModeHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public Interceptor get() {
    // Each call resolves a helper and asks the module for an interceptor; this class keeps no
    // instance between calls.
    return provideSimulatedOfflineInterceptor(module, helperProvider.get());
  }

  public static TerminalModule_ProvideSimulatedOfflineInterceptorFactory create(
      TerminalModule module,
      javax.inject.Provider<SimulatedOfflineModeHelper> helperProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider before storing it.
    return new TerminalModule_ProvideSimulatedOfflineInterceptorFactory(module, Providers.asDaggerProvider(helperProvider));
  }

  public static TerminalModule_ProvideSimulatedOfflineInterceptorFactory create(
      TerminalModule module, Provider<SimulatedOfflineModeHelper> helperProvider) {
    return new TerminalModule_ProvideSimulatedOfflineInterceptorFactory(module, helperProvider);
  }

  public static Interceptor provideSimulatedOfflineInterceptor(TerminalModule instance,
      SimulatedOfflineModeHelper helper) {
    // The module's interceptor is checked with checkNotNullFromProvides, which throws a
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideSimulatedOfflineInterceptor(helper));
  }
}
