/*
 * Supplies a ReaderDeviceInfoFactory by calling provideReaderDeviceInfoFactory on a
 * SdkReaderDeviceInfoFactoryModule instance held by this factory, rather than on a shared
 * singleton, so that module's own state decides what is returned. A null result is rejected with
 * NullPointerException.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkReaderDeviceInfoFactoryModule_ProvideReaderDeviceInfoFactoryFactory implements Factory<ReaderDeviceInfoFactory> {
  /**
   * Module instance passed in at creation; this binding has no other dependencies to resolve.
   */
  private final SdkReaderDeviceInfoFactoryModule module;

  public SdkReaderDeviceInfoFactoryModule_ProvideReaderDeviceInfoFactoryFactory(
      SdkReaderDeviceInfoFactoryModule module) {
    this.module = module;
  }

  @Override
  public ReaderDeviceInfoFactory get() {
    return provideReaderDeviceInfoFactory(module);
  }

  public static SdkReaderDeviceInfoFactoryModule_ProvideReaderDeviceInfoFactoryFactory create(
      SdkReaderDeviceInfoFactoryModule module) {
    return new SdkReaderDeviceInfoFactoryModule_ProvideReaderDeviceInfoFactoryFactory(module);
  }

  public static ReaderDeviceInfoFactory provideReaderDeviceInfoFactory(
      SdkReaderDeviceInfoFactoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReaderDeviceInfoFactory());
  }
}
