/*
 * Declares the SDK's controller over the BBPOS device library. It holds the library controller,
 * the shared device info cache, the control config, an app scope, a logger and a factory for
 * external USB channels. The methods that move bytes over Bluetooth, serial or the PIN pad are
 * left abstract for a platform subclass to fill in.
 */
package com.stripe.core.bbpos

import android.bluetooth.BluetoothDevice
import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.bbpos.mappers.DeviceInfoCache
import com.stripe.hardware.ButtonRect
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import kotlinx.coroutines.CoroutineScope

/**
 * The SDK's controller over the BBPOS device controller. The transport calls (Bluetooth, serial,
 * PIN pad) are the platform's: each platform's subclass makes them.
 */
internal abstract class BbposDeviceControllerImpl(
    protected val controller: BBDeviceController,
    private val deviceInfoCache: DeviceInfoCache,
    private val bbposDeviceControlConfig: BbposDeviceControlConfig,
    private val appScope: CoroutineScope,
    protected val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val extChannelFactory: BbposExternalUsbChannelFactory,
) {
    /**
     * Bluetooth connects to a given device, while serial starts without one; each link has its own
     * disconnect.
     */
    abstract fun connectBt(bluetoothDevice: BluetoothDevice)

    abstract fun disconnectBt()

    abstract fun startSerial()

    abstract fun disconnectSerial()

    /**
     * The device name list and its entries may be null; the timeout is passed through unchanged.
     */
    abstract fun startBtScan(deviceName: List<String?>?, scanTimeout: Int)

    abstract fun stopBtScan()

    /**
     * Returns nothing, so any signal reading has to reach the SDK through a callback.
     */
    abstract fun readRssi()

    /**
     * Takes one screen rectangle for each PIN pad key: ten digits plus backspace, cancel and
     * enter, thirteen in all.
     */
    abstract fun setPinPadButtons(
        zero: ButtonRect,
        one: ButtonRect,
        two: ButtonRect,
        three: ButtonRect,
        four: ButtonRect,
        five: ButtonRect,
        six: ButtonRect,
        seven: ButtonRect,
        eight: ButtonRect,
        nine: ButtonRect,
        backspace: ButtonRect,
        cancel: ButtonRect,
        enter: ButtonRect
    )
}
