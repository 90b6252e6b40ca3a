/*
 * Describes the current Android device as COTS hardware, taking model and manufacturer from the
 * injected build values and fixing the OS to Android.
 */
package com.stripe.stripeterminal.internal.common.deviceinfo

import com.stripe.core.device.BuildValues
import com.stripe.proto.model.common.COTSHardware
import com.stripe.proto.model.common.MobileOS

class AndroidSdkTtpHardwareProvider(
    private val buildValues: BuildValues
) : TtpHardwareProvider {
    override fun ttpHardware() = COTSHardware(
        model = buildValues.model,
        manufacturer = buildValues.manufacturer.value,
        mobile_os = MobileOS.ANDROID
    )
}
