/*
 * Supplies a TtpHardwareProvider built from BuildValues by delegating to the
 * SdkPlatformDeviceInfoModule singleton. get() resolves BuildValues from its provider and passes
 * it to the static provide method, which rejects a null result. The two create overloads differ
 * only in whether the given provider must first be wrapped into Dagger's provider type.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.core.device.BuildValues;
import com.stripe.stripeterminal.internal.common.deviceinfo.TtpHardwareProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SdkPlatformDeviceInfoModule_ProvideTtpHardwareProvider$terminalsdk_internal_common_modules_sdkmanagerFactory implements Factory<TtpHardwareProvider> {
  private final Provider<BuildValues> buildValuesProvider;

  public SdkPlatformDeviceInfoModule_ProvideTtpHardwareProvider$terminalsdk_internal_common_modules_sdkmanagerFactory(
      Provider<BuildValues> buildValuesProvider) {
    this.buildValuesProvider = buildValuesProvider;
  }

  @Override
  public TtpHardwareProvider get() {
    // BuildValues is fetched from its provider on each call, so this factory caches nothing
    // itself.
    return provideTtpHardwareProvider$terminalsdk_internal_common_modules_sdkmanager(buildValuesProvider.get());
  }

  public static SdkPlatformDeviceInfoModule_ProvideTtpHardwareProvider$terminalsdk_internal_common_modules_sdkmanagerFactory create(
      javax.inject.Provider<BuildValues> buildValuesProvider) {
    return new SdkPlatformDeviceInfoModule_ProvideTtpHardwareProvider$terminalsdk_internal_common_modules_sdkmanagerFactory(Providers.asDaggerProvider(buildValuesProvider));
  }

  public static SdkPlatformDeviceInfoModule_ProvideTtpHardwareProvider$terminalsdk_internal_common_modules_sdkmanagerFactory create(
      Provider<BuildValues> buildValuesProvider) {
    return new SdkPlatformDeviceInfoModule_ProvideTtpHardwareProvider$terminalsdk_internal_common_modules_sdkmanagerFactory(buildValuesProvider);
  }

  public static TtpHardwareProvider provideTtpHardwareProvider$terminalsdk_internal_common_modules_sdkmanager(
      BuildValues buildValues) {
    // A null from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(SdkPlatformDeviceInfoModule.INSTANCE.provideTtpHardwareProvider$terminalsdk_internal_common_modules_sdkmanager(buildValues));
  }
}
