package com.stripe.stripeterminal.internal.common.discovery

import android.hardware.usb.UsbManager

/**
 * The platform's USB manager as USB reader discovery uses it. No file in this build calls a member
 * of it yet.
 */
internal class AndroidUsbManager(
    private val usbManager: UsbManager,
)
