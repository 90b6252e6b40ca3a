package com.stripe.stripeterminal.internal.common.usb

import android.content.Context
import android.hardware.usb.UsbManager
import com.stripe.core.device.BuildValues

/**
 * Registers for the platform's answer to a USB permission request. No file in this build calls a
 * member of it yet.
 */
internal class UsbPermissionReceiverManager(
    private val context: Context,
    private val usbManager: UsbManager,
    private val buildValues: BuildValues,
)
