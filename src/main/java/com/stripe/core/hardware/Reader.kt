package com.stripe.core.hardware

import android.bluetooth.BluetoothDevice
import com.stripe.stripeterminal.external.models.ExternalUsbChannel
import com.stripe.stripeterminal.external.models.ReaderConnection

/**
 * The reader the SDK talks to, by the way it is connected: over Bluetooth (its Android device),
 * over USB (the parent's connection), through an app-owned external USB channel, or serial (the
 * reader the app runs on, or one with no connection). Reader types with no class of their own for
 * a connection kind are the unspecified reader of that kind.
 */
sealed class Reader {
    object SerialReader : Reader()

    sealed class BluetoothReader : Reader() {
        data class Chipper1xReader(val bluetoothDevice: BluetoothDevice) : BluetoothReader()
        data class Chipper2xReader(val bluetoothDevice: BluetoothDevice) : BluetoothReader()
        data class StripeM2Reader(val bluetoothDevice: BluetoothDevice) : BluetoothReader()
        data class StripeU200Reader(val bluetoothDevice: BluetoothDevice) : BluetoothReader()
        data class WisecubeReader(val bluetoothDevice: BluetoothDevice) : BluetoothReader()
        data class Wisepad3Reader(val bluetoothDevice: BluetoothDevice) : BluetoothReader()
    }

    sealed class UsbReader : Reader() {
        object UnspecifiedUsbReader : UsbReader()
        data class Chipper2xReader(val connection: ReaderConnection.UsbParent) : UsbReader()
        data class StripeM2Reader(val connection: ReaderConnection.UsbParent) : UsbReader()
        data class StripeU200Reader(val connection: ReaderConnection.UsbParent) : UsbReader()
        data class WisecubeReader(val connection: ReaderConnection.UsbParent) : UsbReader()
        data class Wisepad3Reader(val connection: ReaderConnection.UsbParent) : UsbReader()
        data class Wisepad3SReader(val connection: ReaderConnection.UsbParent) : UsbReader()
    }

    sealed class ExternalChannelReader : Reader() {
        object UnspecifiedExternalChannelReader : ExternalChannelReader()
        data class Chipper1xReader(val channel: ExternalUsbChannel) : ExternalChannelReader()
        data class Chipper2xReader(val channel: ExternalUsbChannel) : ExternalChannelReader()
        data class WisecubeReader(val channel: ExternalUsbChannel) : ExternalChannelReader()
        data class Wisepad3Reader(val channel: ExternalUsbChannel) : ExternalChannelReader()
        data class Wisepad3SReader(val channel: ExternalUsbChannel) : ExternalChannelReader()
    }
}
