package com.stripe.stripeterminal.internal.common.usb

import com.stripe.stripeterminal.internal.common.discovery.AndroidUsbManager

/**
 * The USB devices attached to the phone that are supported readers, read through [usbManager].
 * No file in this build calls a member of it yet.
 */
internal class SupportedUsbDevicesProvider(
    private val usbManager: AndroidUsbManager,
)
