/*
 * Dagger factory for AppPackageName.Reader. Each get() reads a HardwareManufacturer from its
 * provider and lets AidlRpcModule.INSTANCE derive the package name from it. Nothing is cached, and
 * a null result from the module is rejected.
 */
package com.stripe.core.aidlrpc.dagger;

import com.stripe.core.aidlrpc.AppPackageName;
import com.stripe.core.device.HardwareManufacturer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AidlRpcModule_ProvideReaderAppPackageName$core_modules_aidlrpcFactory implements Factory<AppPackageName.Reader> {
  /**
   * This provider is resolved on every get(), just before the module call.
   */
  private final Provider<HardwareManufacturer> hardwareManufacturerProvider;

  public AidlRpcModule_ProvideReaderAppPackageName$core_modules_aidlrpcFactory(
      Provider<HardwareManufacturer> hardwareManufacturerProvider) {
    this.hardwareManufacturerProvider = hardwareManufacturerProvider;
  }

  @Override
  public AppPackageName.Reader get() {
    return provideReaderAppPackageName$core_modules_aidlrpc(hardwareManufacturerProvider.get());
  }

  public static AidlRpcModule_ProvideReaderAppPackageName$core_modules_aidlrpcFactory create(
      javax.inject.Provider<HardwareManufacturer> hardwareManufacturerProvider) {
    // Wraps a javax.inject provider with Providers.asDaggerProvider so that it matches the stored
    // field type.
    return new AidlRpcModule_ProvideReaderAppPackageName$core_modules_aidlrpcFactory(Providers.asDaggerProvider(hardwareManufacturerProvider));
  }

  public static AidlRpcModule_ProvideReaderAppPackageName$core_modules_aidlrpcFactory create(
      Provider<HardwareManufacturer> hardwareManufacturerProvider) {
    return new AidlRpcModule_ProvideReaderAppPackageName$core_modules_aidlrpcFactory(hardwareManufacturerProvider);
  }

  public static AppPackageName.Reader provideReaderAppPackageName$core_modules_aidlrpc(
      HardwareManufacturer hardwareManufacturer) {
    // checkNotNullFromProvides throws if the module returns null, so consumers such as the reader
    // AIDL server factory never receive a null package name.
    return Preconditions.checkNotNullFromProvides(AidlRpcModule.INSTANCE.provideReaderAppPackageName$core_modules_aidlrpc(hardwareManufacturer));
  }
}
