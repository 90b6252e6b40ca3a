/*
 * Supplies a SimulatedOfflineModeHelper to Dagger, built by the module from a
 * SimulatedOfflineModeRepository that get() resolves through its stored provider. The static
 * provideSimulatedOfflineModeHelper holds the shared path: it calls the module, then rejects null.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.offlinemode.simoffline.SimulatedOfflineModeHelper;
import com.stripe.offlinemode.simoffline.SimulatedOfflineModeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TerminalModule_ProvideSimulatedOfflineModeHelperFactory implements Factory<SimulatedOfflineModeHelper> {
  private final TerminalModule module;

  private final Provider<SimulatedOfflineModeRepository> repositoryProvider;

  public TerminalModule_ProvideSimulatedOfflineModeHelperFactory(TerminalModule module,
      Provider<SimulatedOfflineModeRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SimulatedOfflineModeHelper get() {
    // The repository is fetched from the provider on every call and the module is invoked again,
    // so this class does not reuse helpers itself.
    return provideSimulatedOfflineModeHelper(module, repositoryProvider.get());
  }

  public static TerminalModule_ProvideSimulatedOfflineModeHelperFactory create(TerminalModule module,
      javax.inject.Provider<SimulatedOfflineModeRepository> repositoryProvider) {
    // Adapts a javax.inject.Provider with Providers.asDaggerProvider; the overload below accepts a
    // Dagger Provider directly.
    return new TerminalModule_ProvideSimulatedOfflineModeHelperFactory(module, Providers.asDaggerProvider(repositoryProvider));
  }

  public static TerminalModule_ProvideSimulatedOfflineModeHelperFactory create(
      TerminalModule module, Provider<SimulatedOfflineModeRepository> repositoryProvider) {
    return new TerminalModule_ProvideSimulatedOfflineModeHelperFactory(module, repositoryProvider);
  }

  public static SimulatedOfflineModeHelper provideSimulatedOfflineModeHelper(TerminalModule instance,
      SimulatedOfflineModeRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException for a null helper.
    return Preconditions.checkNotNullFromProvides(instance.provideSimulatedOfflineModeHelper(repository));
  }
}
