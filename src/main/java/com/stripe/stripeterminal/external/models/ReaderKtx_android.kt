/*
 * Builds a COTS hardware description of the running Android device from the manufacturer and model
 * the platform reports.
 */
package com.stripe.stripeterminal.external.models

import android.os.Build
import com.stripe.proto.model.common.COTSHardware
import com.stripe.proto.model.common.MobileOS

internal fun ttpHardware(): COTSHardware = COTSHardware(
    manufacturer = Build.MANUFACTURER,
    mobile_os = MobileOS.ANDROID,
    model = Build.MODEL,
)
