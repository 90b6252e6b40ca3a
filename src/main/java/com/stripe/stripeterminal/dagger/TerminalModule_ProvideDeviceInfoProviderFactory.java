/*
 * Supplies a DeviceInfoProvider by resolving a TerminalStatusManager and a ReaderDeviceInfoFactory
 * from their providers and passing them to provideDeviceInfoProvider on a TerminalModule instance
 * held by this factory. The module instance is fixed at creation, while the two dependencies are
 * resolved again on each get(). The static provide method can be called with ready values and
 * rejects a null result with NullPointerException.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.hardware.DeviceInfoProvider;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TerminalModule_ProvideDeviceInfoProviderFactory implements Factory<DeviceInfoProvider> {
  /**
   * Instance module, not a singleton, so the provide call depends on this object's state.
   */
  private final TerminalModule module;

  private final Provider<TerminalStatusManager> terminalStatusManagerProvider;

  private final Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider;

  public TerminalModule_ProvideDeviceInfoProviderFactory(TerminalModule module,
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider) {
    this.module = module;
    this.terminalStatusManagerProvider = terminalStatusManagerProvider;
    this.readerDeviceInfoFactoryProvider = readerDeviceInfoFactoryProvider;
  }

  @Override
  public DeviceInfoProvider get() {
    // The status manager is resolved before the device info factory, because Java evaluates
    // arguments left to right.
    return provideDeviceInfoProvider(module, terminalStatusManagerProvider.get(), readerDeviceInfoFactoryProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider; the module passes through
   * unchanged.
   */
  public static TerminalModule_ProvideDeviceInfoProviderFactory create(TerminalModule module,
      javax.inject.Provider<TerminalStatusManager> terminalStatusManagerProvider,
      javax.inject.Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider) {
    return new TerminalModule_ProvideDeviceInfoProviderFactory(module, Providers.asDaggerProvider(terminalStatusManagerProvider), Providers.asDaggerProvider(readerDeviceInfoFactoryProvider));
  }

  public static TerminalModule_ProvideDeviceInfoProviderFactory create(TerminalModule module,
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider) {
    return new TerminalModule_ProvideDeviceInfoProviderFactory(module, terminalStatusManagerProvider, readerDeviceInfoFactoryProvider);
  }

  public static DeviceInfoProvider provideDeviceInfoProvider(TerminalModule instance,
      TerminalStatusManager terminalStatusManager, ReaderDeviceInfoFactory readerDeviceInfoFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfoProvider(terminalStatusManager, readerDeviceInfoFactory));
  }
}
