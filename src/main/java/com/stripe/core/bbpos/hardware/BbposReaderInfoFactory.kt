package com.stripe.core.bbpos.hardware

import com.stripe.hardware.DevkitPropertyProvider
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

/** Builds the reader's info from what the BBPOS device reports; its members come with the files that call them. */
internal class BbposReaderInfoFactory(
    private val isDebug: Boolean,
    private val devkitPropertyProvider: DevkitPropertyProvider,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
)
