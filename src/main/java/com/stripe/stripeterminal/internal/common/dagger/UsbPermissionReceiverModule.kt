package com.stripe.stripeterminal.internal.common.dagger

import android.content.Context
import android.hardware.usb.UsbManager
import com.stripe.core.device.BuildValues
import com.stripe.stripeterminal.internal.common.usb.UsbPermissionReceiverManager
import dagger.Module
import dagger.Provides

/**
 * Provides the USB permission receiver manager.
 */
@Module
internal object UsbPermissionReceiverModule {
    @Provides
    fun provideUsbReceiverManager(
        context: Context,
        usbManager: UsbManager,
        buildValues: BuildValues,
    ): UsbPermissionReceiverManager = UsbPermissionReceiverManager(context, usbManager, buildValues)
}
