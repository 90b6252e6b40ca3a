/*
 * Turns the three optional reset strings from a device into a ResetReason, but only when all three
 * are non-null and non-empty. If a reason is present but a timestamp is missing, it logs an error
 * naming the values it did find and returns null. Checks run in order, reason then boot timestamp
 * then device timestamp, so only the first missing timestamp is logged.
 */
package com.stripe.firmware.resetreason

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

internal class DefaultResetReasonHandler(private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>) :
    ResetReasonHandler {
    override fun handleResetReason(
        resetReason: String?,
        bootTimestamp: String?,
        deviceTimestamp: String?
    ): ResetReason? {
        // A null or empty reason means there is nothing to report, so null is returned without
        // logging.
        if (!resetReason.isNullOrEmpty()) {
            if (!bootTimestamp.isNullOrEmpty()) {
                if (!deviceTimestamp.isNullOrEmpty()) {
                    return ResetReason(
                        resetReason = resetReason,
                        bootTimestamp = bootTimestamp,
                        deviceTimestamp = deviceTimestamp
                    )
                } else {
                    logger.e("Reset reason $resetReason and boot timestamp $bootTimestamp found but missing device timestamp")
                }
            } else {
                logger.e("Reset reason $resetReason found but missing boot timestamp")
            }
        }
        return null
    }
}
