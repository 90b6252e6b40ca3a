package com.stripe.firmware.resetreason

import com.stripe.loggingmodels.StructuredEventLogger
import kotlinx.coroutines.CoroutineScope

/**
 * The [ResetReasonObserver] over [resetReasonRepository]'s reasons, for the reader whose serial
 * number [serialSupplier] gives at the time. Built by FirmwareStackTraceModule; no caller asks it
 * for more, and EventData holds no reset reason event to log.
 */
internal class DefaultResetReasonObserver(
    scope: CoroutineScope,
    resetReasonRepository: ResetReasonRepository,
    structuredEventLogger: StructuredEventLogger,
    serialSupplier: () -> String?,
) : ResetReasonObserver
