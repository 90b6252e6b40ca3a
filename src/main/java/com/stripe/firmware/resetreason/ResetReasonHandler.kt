/*
 * Declares how optional reset reason strings become a ResetReason or null.
 */
package com.stripe.firmware.resetreason

internal interface ResetReasonHandler {
    fun handleResetReason(
        resetReason: String?,
        bootTimestamp: String?,
        deviceTimestamp: String?
    ): ResetReason?
}
