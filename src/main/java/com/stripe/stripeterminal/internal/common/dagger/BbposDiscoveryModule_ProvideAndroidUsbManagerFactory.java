/*
 * Wraps the Android platform UsbManager in the AndroidUsbManager type through
 * BbposDiscoveryModule. The module is reached through its static INSTANCE, so this factory holds
 * only the UsbManager provider and create takes no module argument.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import android.hardware.usb.UsbManager;

import com.stripe.stripeterminal.internal.common.discovery.AndroidUsbManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BbposDiscoveryModule_ProvideAndroidUsbManagerFactory implements Factory<AndroidUsbManager> {
  private final Provider<UsbManager> usbManagerProvider;

  public BbposDiscoveryModule_ProvideAndroidUsbManagerFactory(
      Provider<UsbManager> usbManagerProvider) {
    this.usbManagerProvider = usbManagerProvider;
  }

  @Override
  public AndroidUsbManager get() {
    // The platform UsbManager is resolved on every call, before the module sees it, and nothing is
    // cached between calls.
    return provideAndroidUsbManager(usbManagerProvider.get());
  }

  public static BbposDiscoveryModule_ProvideAndroidUsbManagerFactory create(
      javax.inject.Provider<UsbManager> usbManagerProvider) {
    return new BbposDiscoveryModule_ProvideAndroidUsbManagerFactory(Providers.asDaggerProvider(usbManagerProvider));
  }

  public static BbposDiscoveryModule_ProvideAndroidUsbManagerFactory create(
      Provider<UsbManager> usbManagerProvider) {
    return new BbposDiscoveryModule_ProvideAndroidUsbManagerFactory(usbManagerProvider);
  }

  public static AndroidUsbManager provideAndroidUsbManager(UsbManager usbManager) {
    // If the module returns null, this throws NullPointerException rather than handing null to the
    // injection site.
    return Preconditions.checkNotNullFromProvides(BbposDiscoveryModule.INSTANCE.provideAndroidUsbManager(usbManager));
  }
}
