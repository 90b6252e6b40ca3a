/*
 * Builds a ReaderConnectivityEventLogger from the TerminalStatusManager, the
 * BluetoothDeviceNameRepository, a StructuredEventLogger and a kotlinx CoroutineScope. The factory
 * only stores providers. On each get() it resolves all four in parameter order and passes them to
 * the static method, which calls ReaderConnectivityEventLoggerModule.INSTANCE and throws if the
 * result is null. Nothing is cached here, so two get() calls mean two module calls.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.loggingmodels.StructuredEventLogger;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.log.ReaderConnectivityEventLogger;
import com.stripe.stripeterminal.internal.common.storage.BluetoothDeviceNameRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class ReaderConnectivityEventLoggerModule_ProvideReaderConnectivityEventLoggerFactory implements Factory<ReaderConnectivityEventLogger> {
  private final Provider<TerminalStatusManager> terminalStatusManagerProvider;

  private final Provider<BluetoothDeviceNameRepository> bluetoothDeviceNameRepositoryProvider;

  private final Provider<StructuredEventLogger> structuredEventLoggerProvider;

  /**
   * This factory launches nothing in the scope; it only resolves the scope and passes it on as the
   * last argument.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public ReaderConnectivityEventLoggerModule_ProvideReaderConnectivityEventLoggerFactory(
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<BluetoothDeviceNameRepository> bluetoothDeviceNameRepositoryProvider,
      Provider<StructuredEventLogger> structuredEventLoggerProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.terminalStatusManagerProvider = terminalStatusManagerProvider;
    this.bluetoothDeviceNameRepositoryProvider = bluetoothDeviceNameRepositoryProvider;
    this.structuredEventLoggerProvider = structuredEventLoggerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ReaderConnectivityEventLogger get() {
    // Arguments are resolved left to right: status manager, device name repository, event logger,
    // then scope. This order must match the static method's parameters.
    return provideReaderConnectivityEventLogger(terminalStatusManagerProvider.get(), bluetoothDeviceNameRepositoryProvider.get(), structuredEventLoggerProvider.get(), scopeProvider.get());
  }

  public static ReaderConnectivityEventLoggerModule_ProvideReaderConnectivityEventLoggerFactory create(
      javax.inject.Provider<TerminalStatusManager> terminalStatusManagerProvider,
      javax.inject.Provider<BluetoothDeviceNameRepository> bluetoothDeviceNameRepositoryProvider,
      javax.inject.Provider<StructuredEventLogger> structuredEventLoggerProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider) {
    // Wraps all four javax.inject.Provider arguments with Providers.asDaggerProvider, one by one,
    // in constructor order.
    return new ReaderConnectivityEventLoggerModule_ProvideReaderConnectivityEventLoggerFactory(Providers.asDaggerProvider(terminalStatusManagerProvider), Providers.asDaggerProvider(bluetoothDeviceNameRepositoryProvider), Providers.asDaggerProvider(structuredEventLoggerProvider), Providers.asDaggerProvider(scopeProvider));
  }

  public static ReaderConnectivityEventLoggerModule_ProvideReaderConnectivityEventLoggerFactory create(
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<BluetoothDeviceNameRepository> bluetoothDeviceNameRepositoryProvider,
      Provider<StructuredEventLogger> structuredEventLoggerProvider,
      Provider<CoroutineScope> scopeProvider) {
    // Passes the four Dagger providers through as they are.
    return new ReaderConnectivityEventLoggerModule_ProvideReaderConnectivityEventLoggerFactory(terminalStatusManagerProvider, bluetoothDeviceNameRepositoryProvider, structuredEventLoggerProvider, scopeProvider);
  }

  public static ReaderConnectivityEventLogger provideReaderConnectivityEventLogger(
      TerminalStatusManager terminalStatusManager,
      BluetoothDeviceNameRepository bluetoothDeviceNameRepository,
      StructuredEventLogger structuredEventLogger, CoroutineScope scope) {
    // A null return from the module raises a NullPointerException here, so callers of get() can
    // rely on a non-null logger.
    return Preconditions.checkNotNullFromProvides(ReaderConnectivityEventLoggerModule.INSTANCE.provideReaderConnectivityEventLogger(terminalStatusManager, bluetoothDeviceNameRepository, structuredEventLogger, scope));
  }
}
