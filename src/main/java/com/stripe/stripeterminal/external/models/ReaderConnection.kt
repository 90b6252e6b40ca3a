package com.stripe.stripeterminal.external.models

import android.bluetooth.BluetoothDevice
import android.hardware.usb.UsbDevice

/**
 * The link a mobile reader is reached over.
 */
interface ReaderConnection {
    /** A reader paired over Bluetooth. */
    class Bluetooth(val device: BluetoothDevice) : ReaderConnection

    /** A reader plugged in over USB. */
    class UsbParent(val device: UsbDevice) : ReaderConnection
}
