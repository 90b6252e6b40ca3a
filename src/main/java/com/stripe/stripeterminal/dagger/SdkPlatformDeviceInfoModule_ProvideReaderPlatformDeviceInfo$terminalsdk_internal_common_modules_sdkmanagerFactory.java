/*
 * Supplies a ReaderPlatformDeviceInfo to the dependency graph. It pulls a TerminalStatusManager, a
 * TtpHardwareProvider and a ReaderDeviceInfoFactory from their providers and hands them to the
 * SdkPlatformDeviceInfoModule singleton's provide method. The instance get() and the static
 * provide method share one path: get() resolves the three providers and delegates to the static
 * method, which can also be called directly with ready values. A null from the module fails at
 * once rather than reaching injected code.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory;
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderPlatformDeviceInfo;
import com.stripe.stripeterminal.internal.common.deviceinfo.TtpHardwareProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SdkPlatformDeviceInfoModule_ProvideReaderPlatformDeviceInfo$terminalsdk_internal_common_modules_sdkmanagerFactory implements Factory<ReaderPlatformDeviceInfo> {
  /**
   * Each provider field is resolved on every get() call; whether that yields a shared or a fresh
   * object depends on how the component binds it.
   */
  private final Provider<TerminalStatusManager> statusManagerProvider;

  private final Provider<TtpHardwareProvider> ttpHardwareProvider;

  private final Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider;

  public SdkPlatformDeviceInfoModule_ProvideReaderPlatformDeviceInfo$terminalsdk_internal_common_modules_sdkmanagerFactory(
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<TtpHardwareProvider> ttpHardwareProvider,
      Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider) {
    this.statusManagerProvider = statusManagerProvider;
    this.ttpHardwareProvider = ttpHardwareProvider;
    this.readerDeviceInfoFactoryProvider = readerDeviceInfoFactoryProvider;
  }

  @Override
  public ReaderPlatformDeviceInfo get() {
    // Java evaluates the arguments left to right, so a failure building the status manager stops
    // the other two from being built.
    return provideReaderPlatformDeviceInfo$terminalsdk_internal_common_modules_sdkmanager(statusManagerProvider.get(), ttpHardwareProvider.get(), readerDeviceInfoFactoryProvider.get());
  }

  /**
   * Overload for plain javax.inject providers: each is wrapped with Providers.asDaggerProvider so
   * the fields always hold Dagger's own provider type.
   */
  public static SdkPlatformDeviceInfoModule_ProvideReaderPlatformDeviceInfo$terminalsdk_internal_common_modules_sdkmanagerFactory create(
      javax.inject.Provider<TerminalStatusManager> statusManagerProvider,
      javax.inject.Provider<TtpHardwareProvider> ttpHardwareProvider,
      javax.inject.Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider) {
    return new SdkPlatformDeviceInfoModule_ProvideReaderPlatformDeviceInfo$terminalsdk_internal_common_modules_sdkmanagerFactory(Providers.asDaggerProvider(statusManagerProvider), Providers.asDaggerProvider(ttpHardwareProvider), Providers.asDaggerProvider(readerDeviceInfoFactoryProvider));
  }

  /**
   * Overload for providers already of Dagger's type, stored as given without wrapping.
   */
  public static SdkPlatformDeviceInfoModule_ProvideReaderPlatformDeviceInfo$terminalsdk_internal_common_modules_sdkmanagerFactory create(
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<TtpHardwareProvider> ttpHardwareProvider,
      Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider) {
    return new SdkPlatformDeviceInfoModule_ProvideReaderPlatformDeviceInfo$terminalsdk_internal_common_modules_sdkmanagerFactory(statusManagerProvider, ttpHardwareProvider, readerDeviceInfoFactoryProvider);
  }

  public static ReaderPlatformDeviceInfo provideReaderPlatformDeviceInfo$terminalsdk_internal_common_modules_sdkmanager(
      TerminalStatusManager statusManager, TtpHardwareProvider ttpHardwareProvider,
      ReaderDeviceInfoFactory readerDeviceInfoFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get() never receive null.
    return Preconditions.checkNotNullFromProvides(SdkPlatformDeviceInfoModule.INSTANCE.provideReaderPlatformDeviceInfo$terminalsdk_internal_common_modules_sdkmanager(statusManager, ttpHardwareProvider, readerDeviceInfoFactory));
  }
}
