package com.stripe.core.device

import android.os.Build

/** What the device's build says about it. */
data class BuildValues(
    val sdkInt: SdkInt = SdkInt.get(),
    val manufacturer: HardwareManufacturer = HardwareManufacturer(Build.MANUFACTURER),
    val model: String = Build.MODEL,
    val supportedAbis: List<String> = Build.SUPPORTED_ABIS.toList(),
)
