/*
 * Exposes the module's SimulatedOfflineModeRepository as a Dagger Factory with no dependencies:
 * get() calls the static helper, which asks the module for the repository and rejects a null
 * result.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.offlinemode.simoffline.SimulatedOfflineModeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TerminalModule_ProvideSimulatedOfflineModeRepositoryFactory implements Factory<SimulatedOfflineModeRepository> {
  private final TerminalModule module;

  public TerminalModule_ProvideSimulatedOfflineModeRepositoryFactory(TerminalModule module) {
    this.module = module;
  }

  @Override
  public SimulatedOfflineModeRepository get() {
    // No caching happens here, so each get() asks the module again for a repository.
    return provideSimulatedOfflineModeRepository(module);
  }

  public static TerminalModule_ProvideSimulatedOfflineModeRepositoryFactory create(
      TerminalModule module) {
    return new TerminalModule_ProvideSimulatedOfflineModeRepositoryFactory(module);
  }

  public static SimulatedOfflineModeRepository provideSimulatedOfflineModeRepository(
      TerminalModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSimulatedOfflineModeRepository());
  }
}
