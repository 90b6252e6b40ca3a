package com.stripe.core.bbpos

import com.stripe.core.hardware.updates.ReaderUpdateListener
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import javax.inject.Provider

/**
 * The SDK's listener on the BBPOS device's over-the-air updates, reporting them to
 * [updateListener]; each platform's subclass is its entry point. Whether the device's debug log
 * is uploaded is read from [shouldUploadBbposDebugLog] each time it is needed.
 */
internal open class BbposOtaListener(
    private val updateListener: ReaderUpdateListener,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val shouldUploadBbposDebugLog: Provider<Boolean>,
)
