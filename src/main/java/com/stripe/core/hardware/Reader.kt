/*
 * Describes the reader the SDK talks to as a closed hierarchy. The first level picks the
 * transport, and with it the handle the object carries: none, a BluetoothDevice, a UsbParent
 * connection or an ExternalUsbChannel. The class below that level names the model. Every branch is
 * sealed, so a when over Reader or over any branch can be exhaustive, and adding a model breaks
 * such whens at compile time until they handle it.
 */
package com.stripe.core.hardware

import android.bluetooth.BluetoothDevice
import com.stripe.stripeterminal.external.models.ExternalUsbChannel
import com.stripe.stripeterminal.external.models.ReaderConnection

/**
 * The reader the SDK talks to, by connection kind: the serial port, Bluetooth (with its Android
 * Bluetooth device), USB (with the USB connection) or an external USB channel the integration
 * supplies; one class per reader model, and an unspecified one for models without their own.
 */
sealed class Reader {
    /**
     * An object with no handle, so there is only one serial reader value.
     */
    object SerialReader : Reader()

    /**
     * Model subclasses add no state, only their type. None overrides equals, so two instances are
     * equal only when they are the same object.
     */
    sealed class BluetoothReader(val bluetoothDevice: BluetoothDevice) : Reader() {
        class Chipper1xReader(bluetoothDevice: BluetoothDevice) : BluetoothReader(bluetoothDevice)
        class Chipper2xReader(bluetoothDevice: BluetoothDevice) : BluetoothReader(bluetoothDevice)
        class StripeM2Reader(bluetoothDevice: BluetoothDevice) : BluetoothReader(bluetoothDevice)
        class StripeU200Reader(bluetoothDevice: BluetoothDevice) : BluetoothReader(bluetoothDevice)
        class WisecubeReader(bluetoothDevice: BluetoothDevice) : BluetoothReader(bluetoothDevice)
        class Wisepad3Reader(bluetoothDevice: BluetoothDevice) : BluetoothReader(bluetoothDevice)
    }

    sealed class UsbReader : Reader() {
        object UnspecifiedUsbReader : UsbReader()

        /**
         * Unlike UnspecifiedUsbReader, these carry the connection, and code that needs it must
         * match ConnectedUsbReader. The USB models include Wisepad3S and leave out Chipper1x.
         */
        sealed class ConnectedUsbReader(val connection: ReaderConnection.UsbParent) : UsbReader()
        class Chipper2xReader(connection: ReaderConnection.UsbParent) : ConnectedUsbReader(connection)
        class StripeM2Reader(connection: ReaderConnection.UsbParent) : ConnectedUsbReader(connection)
        class StripeU200Reader(connection: ReaderConnection.UsbParent) : ConnectedUsbReader(connection)
        class WisecubeReader(connection: ReaderConnection.UsbParent) : ConnectedUsbReader(connection)
        class Wisepad3Reader(connection: ReaderConnection.UsbParent) : ConnectedUsbReader(connection)
        class Wisepad3SReader(connection: ReaderConnection.UsbParent) : ConnectedUsbReader(connection)
    }

    sealed class ExternalChannelReader : Reader() {
        object UnspecifiedExternalChannelReader : ExternalChannelReader()

        /**
         * Same split as USB: the unspecified object has no channel, and the connected models carry
         * the channel the integration supplies.
         */
        sealed class ConnectedExternalChannelReader(val channel: ExternalUsbChannel) : ExternalChannelReader()
        class Chipper1xReader(channel: ExternalUsbChannel) : ConnectedExternalChannelReader(channel)
        class Chipper2xReader(channel: ExternalUsbChannel) : ConnectedExternalChannelReader(channel)
        class WisecubeReader(channel: ExternalUsbChannel) : ConnectedExternalChannelReader(channel)
        class Wisepad3Reader(channel: ExternalUsbChannel) : ConnectedExternalChannelReader(channel)
        class Wisepad3SReader(channel: ExternalUsbChannel) : ConnectedExternalChannelReader(channel)
    }
}
