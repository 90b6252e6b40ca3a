/*
 * Supplies DeviceInfo for the currently active reader, building it through the injected
 * ReaderDeviceInfoFactory.
 */
package com.stripe.stripeterminal

import com.stripe.hardware.DeviceInfoProvider
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory

internal class SdkDeviceInfoProvider constructor(
    private val terminalStatusManager: TerminalStatusManager,
    private val readerDeviceInfoFactory: ReaderDeviceInfoFactory
) : DeviceInfoProvider {
    /**
     * With no active reader this returns an empty DeviceInfo() instead of null, so callers always
     * get a value.
     */
    override fun getDeviceInfo(): DeviceInfo =
        terminalStatusManager.getActiveReader()?.let { reader ->
            readerDeviceInfoFactory.create(reader)
        } ?: DeviceInfo()
}
