/*
 * Clears a crash stack trace by passing the crash ID hex string straight to the device controller
 * wrapper, with no checks or conversion.
 */
package com.stripe.stripeterminal.internal.common.deviceinfo

import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import com.stripe.firmware.stacktrace.ClearStackTraceHandler

class BbposClearStackTraceHandler(
    private val deviceInfoWrapper: DeviceControllerWrapper
) : ClearStackTraceHandler {
    override fun clearStackTrace(crashIdHex: String) {
        deviceInfoWrapper.clearStackTrace(crashIdHex)
    }
}
