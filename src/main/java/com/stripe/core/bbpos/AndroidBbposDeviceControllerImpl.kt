/*
 * Routes Bluetooth, serial, scan, RSSI and PIN pad calls on Android to the BBPOS device
 * controller, logging each call's name at debug level before making it. The controller and logger
 * used here come from BbposDeviceControllerImpl, which receives every constructor argument
 * unchanged; the USB channel factory defaults to BbposExternalUsbProxy.Factory when none is given.
 * Each override maps to exactly one controller call. Arguments are converted only for the scan
 * name list and the PIN pad rectangles.
 */
package com.stripe.core.bbpos

import android.bluetooth.BluetoothDevice
import android.graphics.Rect

import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.bbpos.mappers.DeviceInfoCache
import com.stripe.hardware.ButtonRect
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

import java.util.Hashtable

import kotlinx.coroutines.CoroutineScope

internal class AndroidBbposDeviceControllerImpl(
    controller: BBDeviceController,
    deviceInfoCache: DeviceInfoCache,
    bbposDeviceControlConfig: BbposDeviceControlConfig,
    appScope: CoroutineScope,
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    extChannelFactory: BbposExternalUsbChannelFactory = BbposExternalUsbProxy.Factory
) :
    BbposDeviceControllerImpl(
        controller,
        deviceInfoCache,
        bbposDeviceControlConfig,
        appScope,
        logger,
        extChannelFactory,
    ) {

    override fun connectBt(bluetoothDevice: BluetoothDevice) {
        logger.d("connectBT")
        controller.connectBT(bluetoothDevice)
    }

    override fun disconnectBt() {
        logger.d("disconnectBT")
        controller.disconnectBT()
    }

    override fun startSerial() {
        logger.d("startSerial")
        controller.startSerial()
    }

    override fun disconnectSerial() {
        logger.d("disconnectSerial")
        // Serial disconnect is carried out by stopping serial on the controller.
        controller.stopSerial()
    }

    override fun startBtScan(deviceName: List<String?>?, scanTimeout: Int) {
        logger.d("startBTScan")
        // A null name list is passed as a null array. Otherwise the names, which may themselves be
        // null, are copied into an array in list order along with the timeout.
        controller.startBTScan(deviceName?.toTypedArray(), scanTimeout)
    }

    override fun stopBtScan() {
        logger.d("stopBTScan")
        controller.stopBTScan()
    }

    override fun readRssi() {
        logger.d("readRssi")
        controller.readRSSI()
    }

    override fun setPinPadButtons(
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
    ) {
        logger.d("setPinPadButtons")
        // The controller takes a Hashtable keyed by fixed strings: key0 to key9 for the digits,
        // plus backspace, cancel and enter. Each key maps to an Android Rect built from the
        // matching ButtonRect, so a key name that is changed or missing here will not match what
        // the controller expects.
        controller.setPinPadButtons(
            Hashtable(
                mapOf(
                    "key0" to zero.getAndroidRect(),
                    "key1" to one.getAndroidRect(),
                    "key2" to two.getAndroidRect(),
                    "key3" to three.getAndroidRect(),
                    "key4" to four.getAndroidRect(),
                    "key5" to five.getAndroidRect(),
                    "key6" to six.getAndroidRect(),
                    "key7" to seven.getAndroidRect(),
                    "key8" to eight.getAndroidRect(),
                    "key9" to nine.getAndroidRect(),
                    "backspace" to backspace.getAndroidRect(),
                    "cancel" to cancel.getAndroidRect(),
                    "enter" to enter.getAndroidRect(),
                )
            )
        )
    }

    /**
     * Builds an android.graphics.Rect from the ButtonRect edges in left, top, right, bottom order;
     * for example, edges 0, 10, 100, 60 give a rect that is 100 wide and 50 high.
     */
    private fun ButtonRect.getAndroidRect() =
        Rect(left, top, right, bottom)
}
