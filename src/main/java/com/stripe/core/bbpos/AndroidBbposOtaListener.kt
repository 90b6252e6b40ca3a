/*
 * Supplies the BBPOS over-the-air update listener for Android by passing the update listener, the
 * logger and the debug-log upload flag provider straight to BbposOtaListener, without adding any
 * behavior of its own.
 */
package com.stripe.core.bbpos

import com.stripe.core.hardware.updates.ReaderUpdateListener
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

import javax.inject.Provider

internal class AndroidBbposOtaListener constructor(
    updateListener: ReaderUpdateListener,
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    shouldUploadBbposDebugLog: Provider<Boolean>
) : BbposOtaListener(
    updateListener,
    logger,
    shouldUploadBbposDebugLog
)
