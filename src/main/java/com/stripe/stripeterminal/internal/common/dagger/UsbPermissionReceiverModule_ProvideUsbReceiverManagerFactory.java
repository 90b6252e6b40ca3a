/*
 * Supplies a UsbPermissionReceiverManager built from an Android Context, the platform UsbManager
 * and BuildValues. The factory keeps one provider for each input and resolves all three on every
 * get(), in parameter order. It then calls UsbPermissionReceiverModule.INSTANCE, whose result is
 * checked for null.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import android.content.Context;
import android.hardware.usb.UsbManager;

import com.stripe.core.device.BuildValues;
import com.stripe.stripeterminal.internal.common.usb.UsbPermissionReceiverManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UsbPermissionReceiverModule_ProvideUsbReceiverManagerFactory implements Factory<UsbPermissionReceiverManager> {
  /**
   * Source of the Android Context, passed first to the module.
   */
  private final Provider<Context> contextProvider;

  /**
   * Source of the android.hardware.usb.UsbManager, passed second.
   */
  private final Provider<UsbManager> usbManagerProvider;

  /**
   * Source of BuildValues, passed last.
   */
  private final Provider<BuildValues> buildValuesProvider;

  public UsbPermissionReceiverModule_ProvideUsbReceiverManagerFactory(
      Provider<Context> contextProvider, Provider<UsbManager> usbManagerProvider,
      Provider<BuildValues> buildValuesProvider) {
    this.contextProvider = contextProvider;
    this.usbManagerProvider = usbManagerProvider;
    this.buildValuesProvider = buildValuesProvider;
  }

  @Override
  public UsbPermissionReceiverManager get() {
    // Resolves the context, then the USB manager, then the build values. A provider that throws
    // stops the later ones from being asked.
    return provideUsbReceiverManager(contextProvider.get(), usbManagerProvider.get(), buildValuesProvider.get());
  }

  public static UsbPermissionReceiverModule_ProvideUsbReceiverManagerFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UsbManager> usbManagerProvider,
      javax.inject.Provider<BuildValues> buildValuesProvider) {
    // Each javax.inject.Provider is wrapped with Providers.asDaggerProvider before construction,
    // keeping the same order.
    return new UsbPermissionReceiverModule_ProvideUsbReceiverManagerFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(usbManagerProvider), Providers.asDaggerProvider(buildValuesProvider));
  }

  public static UsbPermissionReceiverModule_ProvideUsbReceiverManagerFactory create(
      Provider<Context> contextProvider, Provider<UsbManager> usbManagerProvider,
      Provider<BuildValues> buildValuesProvider) {
    return new UsbPermissionReceiverModule_ProvideUsbReceiverManagerFactory(contextProvider, usbManagerProvider, buildValuesProvider);
  }

  public static UsbPermissionReceiverManager provideUsbReceiverManager(Context context,
      UsbManager usbManager, BuildValues buildValues) {
    // A null return from the module becomes a NullPointerException rather than a null manager.
    return Preconditions.checkNotNullFromProvides(UsbPermissionReceiverModule.INSTANCE.provideUsbReceiverManager(context, usbManager, buildValues));
  }
}
