/*
 * Exposes the module's ReaderProvider binding as a Dagger Factory, resolving a
 * TerminalStatusManager from its provider on each get() and handing it to the module method
 * through the static helper. The create overload taking a javax.inject.Provider adapts it first;
 * the other passes the Dagger provider straight through.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.ReaderProvider;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TerminalModule_ProvideReaderProvider$terminalsdk_internal_common_modules_sdkmanagerFactory implements Factory<ReaderProvider> {
  private final TerminalModule module;

  private final Provider<TerminalStatusManager> statusManagerProvider;

  public TerminalModule_ProvideReaderProvider$terminalsdk_internal_common_modules_sdkmanagerFactory(
      TerminalModule module, Provider<TerminalStatusManager> statusManagerProvider) {
    this.module = module;
    this.statusManagerProvider = statusManagerProvider;
  }

  @Override
  public ReaderProvider get() {
    // No instance is cached here: every get() fetches a status manager and asks the module again,
    // so any reuse of instances comes from the providers or the module, not this class.
    return provideReaderProvider$terminalsdk_internal_common_modules_sdkmanager(module, statusManagerProvider.get());
  }

  public static TerminalModule_ProvideReaderProvider$terminalsdk_internal_common_modules_sdkmanagerFactory create(
      TerminalModule module,
      javax.inject.Provider<TerminalStatusManager> statusManagerProvider) {
    return new TerminalModule_ProvideReaderProvider$terminalsdk_internal_common_modules_sdkmanagerFactory(module, Providers.asDaggerProvider(statusManagerProvider));
  }

  public static TerminalModule_ProvideReaderProvider$terminalsdk_internal_common_modules_sdkmanagerFactory create(
      TerminalModule module, Provider<TerminalStatusManager> statusManagerProvider) {
    return new TerminalModule_ProvideReaderProvider$terminalsdk_internal_common_modules_sdkmanagerFactory(module, statusManagerProvider);
  }

  public static ReaderProvider provideReaderProvider$terminalsdk_internal_common_modules_sdkmanager(
      TerminalModule instance, TerminalStatusManager statusManager) {
    // The module's result passes through checkNotNullFromProvides, which throws a
    // NullPointerException rather than letting a null ReaderProvider reach the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideReaderProvider$terminalsdk_internal_common_modules_sdkmanager(statusManager));
  }
}
