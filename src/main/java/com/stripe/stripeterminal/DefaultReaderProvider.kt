/*
 * Translates the terminal's active reader into the core hardware Reader type. get() reads the
 * active reader from TerminalStatusManager on each call, then picks a Reader subtype from two
 * keys: the kind of connection (Bluetooth, USB parent, external USB channel or none) and the
 * device type. A device type with its own class for that transport gets an instance wrapping the
 * connection's device or channel. Any other type falls back to a generic value for that transport.
 * Nothing is cached, so each call reflects the reader active at that moment.
 */
package com.stripe.stripeterminal

import com.stripe.core.hardware.Reader
import com.stripe.stripeterminal.external.models.DeviceType.*
import com.stripe.stripeterminal.external.models.ExternalUsbChannel
import com.stripe.stripeterminal.external.models.ReaderConnection
import com.stripe.stripeterminal.internal.common.TerminalStatusManager

internal class DefaultReaderProvider constructor(
    private val statusManager: TerminalStatusManager,
) : ReaderProvider {

    override fun get(): Reader? {
        // No active reader gives null rather than a placeholder, so callers must handle absence.
        val reader = statusManager.getActiveReader() ?: return null
        // Binding the connection to a val lets the smart cast in each branch hand the typed
        // Bluetooth device or channel to the constructors below.
        when (val connection = reader.connection) {
            is ReaderConnection.Bluetooth -> {
                // This when is returned as a value over an enum, so Kotlin requires every
                // DeviceType to appear. A new device type will not compile until each of the three
                // transport branches places it.
                return when (reader.deviceType) {
                    // Types with no Bluetooth-specific class, including WISEPAD_3S and UNKNOWN,
                    // collapse to the shared SerialReader object and carry no Bluetooth device.
                    VERIFONE_M425,
                    VERIFONE_M450,
                    VERIFONE_P630,
                    VERIFONE_UX700,
                    VERIFONE_VM100,
                    VERIFONE_VM110,
                    VERIFONE_VL110,
                    VERIFONE_V660P,
                    VERIFONE_V660PA,
                    VERIFONE_VP100,
                    VERIFONE_VP110,
                    VERIFONE_UX700_DEVKIT,
                    VERIFONE_V660P_DEVKIT,
                    TAP_TO_PAY_DEVICE,
                    ETNA,
                    STRIPE_T600,
                    STRIPE_T600_DEVKIT,
                    STRIPE_T610,
                    STRIPE_T610_DEVKIT,
                    STRIPE_S700,
                    STRIPE_S700_DEVKIT,
                    STRIPE_S710,
                    STRIPE_S710_DEVKIT,
                    WISEPAD_3S,
                    WISEPOS_E,
                    WISEPOS_E_DEVKIT,
                    UNKNOWN -> Reader.SerialReader
                    // Each Bluetooth-capable type gets its own class built from the connection's
                    // device. For example, a WISEPAD_3 over Bluetooth yields a Wisepad3Reader
                    // wrapping that device.
                    CHIPPER_1X -> Reader.BluetoothReader.Chipper1xReader(
                        bluetoothDevice = connection.device
                    )
                    CHIPPER_2X -> Reader.BluetoothReader.Chipper2xReader(
                        bluetoothDevice = connection.device
                    )
                    STRIPE_M2 -> Reader.BluetoothReader.StripeM2Reader(
                        bluetoothDevice = connection.device
                    )
                    STRIPE_U200 -> Reader.BluetoothReader.StripeU200Reader(
                        bluetoothDevice = connection.device
                    )
                    WISECUBE -> Reader.BluetoothReader.WisecubeReader(
                        bluetoothDevice = connection.device
                    )
                    WISEPAD_3 -> Reader.BluetoothReader.Wisepad3Reader(
                        bluetoothDevice = connection.device
                    )
                }
            }
            is ReaderConnection.UsbParent -> return when (reader.deviceType) {
                // Over USB, CHIPPER_1X and the smart-terminal types have no dedicated class and
                // become UnspecifiedUsbReader, while WISEPAD_3S does get one below.
                CHIPPER_1X,
                VERIFONE_M425,
                VERIFONE_M450,
                VERIFONE_P630,
                VERIFONE_UX700,
                VERIFONE_VM100,
                VERIFONE_VM110,
                VERIFONE_VP100,
                VERIFONE_VP110,
                VERIFONE_VL110,
                VERIFONE_V660P,
                VERIFONE_V660PA,
                VERIFONE_UX700_DEVKIT,
                VERIFONE_V660P_DEVKIT,
                TAP_TO_PAY_DEVICE,
                ETNA,
                STRIPE_T600,
                STRIPE_T600_DEVKIT,
                STRIPE_T610,
                STRIPE_T610_DEVKIT,
                STRIPE_S700,
                STRIPE_S700_DEVKIT,
                STRIPE_S710,
                STRIPE_S710_DEVKIT,
                WISEPOS_E,
                WISEPOS_E_DEVKIT,
                UNKNOWN -> Reader.UsbReader.UnspecifiedUsbReader
                // USB-specific classes receive the whole UsbParent connection rather than a single
                // device.
                CHIPPER_2X -> Reader.UsbReader.Chipper2xReader(connection)
                STRIPE_M2 -> Reader.UsbReader.StripeM2Reader(connection)
                STRIPE_U200 -> Reader.UsbReader.StripeU200Reader(connection)
                WISECUBE -> Reader.UsbReader.WisecubeReader(connection)
                WISEPAD_3 -> Reader.UsbReader.Wisepad3Reader(connection)
                WISEPAD_3S -> Reader.UsbReader.Wisepad3SReader(connection)
            }
            is ExternalUsbChannel -> return when (reader.deviceType) {
                // For an external channel, STRIPE_M2 and STRIPE_U200 join the unspecified group,
                // while CHIPPER_1X gets a dedicated class.
                STRIPE_M2,
                STRIPE_U200,
                VERIFONE_M425,
                VERIFONE_M450,
                VERIFONE_P630,
                VERIFONE_UX700,
                VERIFONE_VM100,
                VERIFONE_VM110,
                VERIFONE_VP100,
                VERIFONE_VP110,
                VERIFONE_VL110,
                VERIFONE_V660P,
                VERIFONE_V660PA,
                VERIFONE_UX700_DEVKIT,
                VERIFONE_V660P_DEVKIT,
                TAP_TO_PAY_DEVICE,
                ETNA,
                STRIPE_T600,
                STRIPE_T600_DEVKIT,
                STRIPE_T610,
                STRIPE_T610_DEVKIT,
                STRIPE_S700,
                STRIPE_S700_DEVKIT,
                STRIPE_S710,
                STRIPE_S710_DEVKIT,
                WISEPOS_E,
                WISEPOS_E_DEVKIT,
                UNKNOWN -> Reader.ExternalChannelReader.UnspecifiedExternalChannelReader
                // Channel readers are constructed with the ExternalUsbChannel connection itself.
                CHIPPER_1X -> Reader.ExternalChannelReader.Chipper1xReader(connection)
                CHIPPER_2X -> Reader.ExternalChannelReader.Chipper2xReader(connection)
                WISECUBE -> Reader.ExternalChannelReader.WisecubeReader(connection)
                WISEPAD_3 -> Reader.ExternalChannelReader.Wisepad3Reader(connection)
                WISEPAD_3S -> Reader.ExternalChannelReader.Wisepad3SReader(connection)
            }
            // A reader with no connection object still maps to SerialReader, the same value
            // Bluetooth uses for unsupported types. Any other connection kind throws
            // IllegalArgumentException naming both the connection and the device type.
            null -> {
                return Reader.SerialReader
            }
            else -> throw IllegalArgumentException(
                "Unexpected connection $connection to ${reader.deviceType}"
            )
        }
    }
}
