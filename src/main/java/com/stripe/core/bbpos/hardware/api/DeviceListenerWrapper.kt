package com.stripe.core.bbpos.hardware.api

import android.bluetooth.BluetoothDevice

/**
 * What the SDK hears from the BBPOS device, in its own terms.
 */
internal interface DeviceListenerWrapper {
    fun onBtReturnScanResults(devices: List<BluetoothDevice>)

    fun onBtConnected(bluetoothDevice: BluetoothDevice)

    fun onBtDisconnected(reason: DisconnectReason)

    fun onSerialConnected()

    fun onSerialDisconnected()

    fun onReturnReadRssiResult(rssi: Int)

    /** A failed signal strength read, with the result's name and the device's message. */
    fun onReturnReadRssiFailed(reason: String)
}
