/*
 * Supplies a ClearStackTraceHandler by pulling a DeviceControllerWrapper from its provider on each
 * get() and passing it to FirmwareStackTraceModule's provideClearStackTraceHandler. The static
 * helper turns a null result into an exception. The factory keeps no handler of its own, so
 * repeated get() calls invoke the module method again.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper;
import com.stripe.firmware.stacktrace.ClearStackTraceHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FirmwareStackTraceModule_ProvideClearStackTraceHandlerFactory implements Factory<ClearStackTraceHandler> {
  private final Provider<DeviceControllerWrapper> deviceInfoWrapperProvider;

  public FirmwareStackTraceModule_ProvideClearStackTraceHandlerFactory(
      Provider<DeviceControllerWrapper> deviceInfoWrapperProvider) {
    this.deviceInfoWrapperProvider = deviceInfoWrapperProvider;
  }

  @Override
  public ClearStackTraceHandler get() {
    return provideClearStackTraceHandler(deviceInfoWrapperProvider.get());
  }

  public static FirmwareStackTraceModule_ProvideClearStackTraceHandlerFactory create(
      javax.inject.Provider<DeviceControllerWrapper> deviceInfoWrapperProvider) {
    // Adapts a javax.inject provider with Providers.asDaggerProvider; the overload below takes a
    // dagger provider as is.
    return new FirmwareStackTraceModule_ProvideClearStackTraceHandlerFactory(Providers.asDaggerProvider(deviceInfoWrapperProvider));
  }

  public static FirmwareStackTraceModule_ProvideClearStackTraceHandlerFactory create(
      Provider<DeviceControllerWrapper> deviceInfoWrapperProvider) {
    return new FirmwareStackTraceModule_ProvideClearStackTraceHandlerFactory(deviceInfoWrapperProvider);
  }

  /**
   * Lets a caller that already holds a wrapper build the handler directly, with the same null
   * check that get() applies.
   */
  public static ClearStackTraceHandler provideClearStackTraceHandler(
      DeviceControllerWrapper deviceInfoWrapper) {
    return Preconditions.checkNotNullFromProvides(FirmwareStackTraceModule.INSTANCE.provideClearStackTraceHandler(deviceInfoWrapper));
  }
}
