/*
 * Provides a SupportedUsbDevicesProvider from an AndroidUsbManager, the same type the
 * AndroidUsbManager factory above produces, using the singleton BbposDiscoveryModule.INSTANCE. get
 * resolves the manager and then calls the static provide method, which null-checks the module's
 * result.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.stripeterminal.internal.common.discovery.AndroidUsbManager;
import com.stripe.stripeterminal.internal.common.usb.SupportedUsbDevicesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BbposDiscoveryModule_ProvideSupportedUsbDevicesProviderFactory implements Factory<SupportedUsbDevicesProvider> {
  /**
   * Despite the name, this supplies the AndroidUsbManager wrapper, not the platform UsbManager.
   */
  private final Provider<AndroidUsbManager> usbManagerProvider;

  public BbposDiscoveryModule_ProvideSupportedUsbDevicesProviderFactory(
      Provider<AndroidUsbManager> usbManagerProvider) {
    this.usbManagerProvider = usbManagerProvider;
  }

  @Override
  public SupportedUsbDevicesProvider get() {
    // Each call resolves the manager again and asks the module for a new result; no instance is
    // kept here.
    return provideSupportedUsbDevicesProvider(usbManagerProvider.get());
  }

  public static BbposDiscoveryModule_ProvideSupportedUsbDevicesProviderFactory create(
      javax.inject.Provider<AndroidUsbManager> usbManagerProvider) {
    return new BbposDiscoveryModule_ProvideSupportedUsbDevicesProviderFactory(Providers.asDaggerProvider(usbManagerProvider));
  }

  public static BbposDiscoveryModule_ProvideSupportedUsbDevicesProviderFactory create(
      Provider<AndroidUsbManager> usbManagerProvider) {
    return new BbposDiscoveryModule_ProvideSupportedUsbDevicesProviderFactory(usbManagerProvider);
  }

  public static SupportedUsbDevicesProvider provideSupportedUsbDevicesProvider(
      AndroidUsbManager usbManager) {
    // The module is a static singleton, so no module state is passed in. A null result raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(BbposDiscoveryModule.INSTANCE.provideSupportedUsbDevicesProvider(usbManager));
  }
}
