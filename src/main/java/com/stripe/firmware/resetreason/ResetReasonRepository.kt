/*
 * Declares reporting reset reasons and exposing them as a flow.
 */
package com.stripe.firmware.resetreason

import kotlinx.coroutines.flow.Flow

internal interface ResetReasonRepository {
    fun reportResetReason(resetReason: ResetReason)

    val resetReasonFlow: Flow<ResetReason>
}
