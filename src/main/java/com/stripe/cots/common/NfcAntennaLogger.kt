package com.stripe.cots.common

import android.content.Context
import com.stripe.core.device.SdkInt
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

/**
 * Logs the device's NFC antenna for the Tap to Pay adapter. No caller shows more than its
 * constructor.
 */
class NfcAntennaLogger(
    private val context: Context,
    private val sdkInt: SdkInt,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
)
