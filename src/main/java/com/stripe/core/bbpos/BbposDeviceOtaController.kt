package com.stripe.core.bbpos

import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController

/** The SDK's side of the device library's over-the-air update [controller]. */
internal class BbposDeviceOtaController(
    private val controller: BBDeviceOTAController,
)
