/*
 * Adapts BBPOS controller callbacks on Android to the DeviceListenerWrapper. Bluetooth scan
 * results, connects and disconnects are forwarded directly. Serial events are logged at info level
 * and then forwarded, and RSSI reads are split into separate success and failure calls. Callbacks
 * for barcode readers, pairing requests, scan timeout or stop, and BLE state updates are accepted
 * and ignored.
 */
package com.stripe.core.bbpos

import android.bluetooth.BluetoothDevice

import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.stripe.core.bbpos.mappers.DeviceInfoCache
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

internal class AndroidBbposDeviceListenerWrapperImpl(
    listener: DeviceListenerWrapper,
    deviceInfoCache: DeviceInfoCache,
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : BbposDeviceListenerWrapperImpl(listener, deviceInfoCache, logger) {

    override fun onBTReturnScanResults(devices: List<BluetoothDevice>) {
        listener.onBtReturnScanResults(devices)
    }

    override fun onBTConnected(bluetoothDevice: BluetoothDevice) {
        listener.onBtConnected(bluetoothDevice)
    }

    override fun onBTDisconnected(
        disconnectReason: BBDeviceController.DisconnectReason,
        errorMessage: String
    ) {
        // Only the reason is passed on, converted to its proto form; errorMessage is not
        // forwarded.
        listener.onBtDisconnected(disconnectReason.toDisconnectReasonProto())
    }

    /**
     * The log call runs first, and the listener is notified afterwards inside also; the override
     * returns the result of logger.i.
     */
    override fun onSerialConnected() = logger.i("onSerialConnected").also {
        listener.onSerialConnected()
    }

    override fun onSerialDisconnected(
        disconnectReason: BBDeviceController.DisconnectReason,
        errorMessage: String
    ) = logger.i(
        "onSerialDisconnected",
        "reason" to disconnectReason,
        "message" to errorMessage
    ).also {
        listener.onSerialDisconnected()
    }

    /**
     * A serial reset is only logged with its reason and message; the listener is not called.
     */
    override fun onSerialReset(
        disconnectReason: BBDeviceController.DisconnectReason,
        errorMessage: String
    ) = logger.i(
        "onSerialReset",
        "reason" to disconnectReason,
        "message" to errorMessage
    )

    override fun onBTReturnReadRSSIResult(
        readRSSIResult: BBDeviceController.ReadRSSIResult,
        rssi: Int,
        errorMessage: String
    ) {
        // Only SUCCESS reports the rssi value. Any other result reports a failure string built as
        // the result name, a colon and the error message.
        if (readRSSIResult == BBDeviceController.ReadRSSIResult.SUCCESS) {
            listener.onReturnReadRssiResult(rssi)
            return
        }

        listener.onReturnReadRssiFailed("${readRSSIResult.name}: $errorMessage")
    }

    override fun onBarcodeReaderConnected() {}

    override fun onBarcodeReaderDisconnected() {}

    override fun onReturnBarcode(barcode: String?) {}

    override fun onBTRequestPairing() {}

    override fun onBTScanTimeout() {}

    override fun onBTScanStopped() {}

    override fun onBTDidUpdateState(bleState: Int, paired: Int) {}
}
