/*
 * Wraps the platform UsbManager in an AndroidUsbManager, then builds the
 * SupportedUsbDevicesProvider from that wrapper, so Dagger resolves the two bindings in that
 * order.
 */
package com.stripe.stripeterminal.internal.common.dagger

import android.hardware.usb.UsbManager
import com.stripe.stripeterminal.internal.common.discovery.AndroidUsbManager
import com.stripe.stripeterminal.internal.common.usb.SupportedUsbDevicesProvider
import dagger.Module
import dagger.Provides

/**
 * Provides what USB reader discovery uses.
 */
@Module
internal object BbposDiscoveryModule {
    @Provides
    fun provideAndroidUsbManager(usbManager: UsbManager): AndroidUsbManager = AndroidUsbManager(usbManager)

    /**
     * Takes the wrapper bound above, not the raw UsbManager.
     */
    @Provides
    fun provideSupportedUsbDevicesProvider(usbManager: AndroidUsbManager): SupportedUsbDevicesProvider =
        SupportedUsbDevicesProvider(usbManager)
}
