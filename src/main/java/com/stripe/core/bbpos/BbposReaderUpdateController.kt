package com.stripe.core.bbpos

import com.stripe.core.hardware.updates.ReaderUpdateListener

/**
 * Runs a BBPOS reader's update through [otaController], reporting to [listener]; the device's
 * over-the-air events arrive at [otaListener].
 */
internal class BbposReaderUpdateController(
    private val otaController: BbposDeviceOtaController,
    private val listener: ReaderUpdateListener,
    private val otaListener: BbposOtaListener,
)
