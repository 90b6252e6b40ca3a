/*
 * Builds the TerminalUserAgentProvider for Dagger from a PosInfoFactory, a TerminalStatusManager
 * and a ReaderDeviceInfoFactory. get() resolves all three from its stored providers and hands them
 * to the static provideTerminalUserAgentProvider, which calls the module and throws if the module
 * returns null. The class holds only the module and the providers, so each get() returns whatever
 * the module builds from freshly resolved inputs.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.jvmcore.environment.TerminalUserAgentProvider;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory;
import com.stripe.terminal.api.PosInfoFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TerminalModule_ProvideTerminalUserAgentProviderFactory implements Factory<TerminalUserAgentProvider> {
  private final TerminalModule module;

  private final Provider<PosInfoFactory> posInfoFactoryProvider;

  private final Provider<TerminalStatusManager> terminalStatusManagerProvider;

  private final Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider;

  public TerminalModule_ProvideTerminalUserAgentProviderFactory(TerminalModule module,
      Provider<PosInfoFactory> posInfoFactoryProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider) {
    this.module = module;
    this.posInfoFactoryProvider = posInfoFactoryProvider;
    this.terminalStatusManagerProvider = terminalStatusManagerProvider;
    this.readerDeviceInfoFactoryProvider = readerDeviceInfoFactoryProvider;
  }

  @Override
  public TerminalUserAgentProvider get() {
    // Providers are called left to right: POS info factory, then status manager, then reader
    // device info factory; an exception from one skips the rest and the module call.
    return provideTerminalUserAgentProvider(module, posInfoFactoryProvider.get(), terminalStatusManagerProvider.get(), readerDeviceInfoFactoryProvider.get());
  }

  public static TerminalModule_ProvideTerminalUserAgentProviderFactory create(TerminalModule module,
      javax.inject.Provider<PosInfoFactory> posInfoFactoryProvider,
      javax.inject.Provider<TerminalStatusManager> terminalStatusManagerProvider,
      javax.inject.Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider) {
    // Each javax.inject.Provider is adapted with Providers.asDaggerProvider so both create
    // overloads end up with Dagger Provider fields.
    return new TerminalModule_ProvideTerminalUserAgentProviderFactory(module, Providers.asDaggerProvider(posInfoFactoryProvider), Providers.asDaggerProvider(terminalStatusManagerProvider), Providers.asDaggerProvider(readerDeviceInfoFactoryProvider));
  }

  public static TerminalModule_ProvideTerminalUserAgentProviderFactory create(TerminalModule module,
      Provider<PosInfoFactory> posInfoFactoryProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider) {
    return new TerminalModule_ProvideTerminalUserAgentProviderFactory(module, posInfoFactoryProvider, terminalStatusManagerProvider, readerDeviceInfoFactoryProvider);
  }

  public static TerminalUserAgentProvider provideTerminalUserAgentProvider(TerminalModule instance,
      PosInfoFactory posInfoFactory, TerminalStatusManager terminalStatusManager,
      ReaderDeviceInfoFactory readerDeviceInfoFactory) {
    // checkNotNullFromProvides throws a NullPointerException for a null result, so callers of this
    // static method can rely on a non-null provider without checking.
    return Preconditions.checkNotNullFromProvides(instance.provideTerminalUserAgentProvider(posInfoFactory, terminalStatusManager, readerDeviceInfoFactory));
  }
}
