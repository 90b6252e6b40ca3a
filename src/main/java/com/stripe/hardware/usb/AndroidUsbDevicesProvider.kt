package com.stripe.hardware.usb

import android.hardware.usb.UsbManager

/**
 * Returns a [UsbDevicesProvider] for Android usb device subsystem provided by [UsbManager].
 */
val UsbManager.devicesProvider: UsbDevicesProvider
    get() = UsbDevicesProvider {
        deviceList.values.filterNotNull()
    }
