/*
 * Log trace records for a payment state reset: a request marker, and a result recording whether
 * the reset was skipped plus the statuses before and after.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.reset

import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.PaymentStatus

/**
 * Log trace for Reset Payment State
 */
interface ResetPaymentStateTrace {
    companion object {
        const val ID = "reset_payment_state"
    }

    data object Request : ApplicationTrace("SdkRequest", "resetPaymentState")

    /**
     * The outcome is always SUCCESS, so a skipped reset shows only through skipped.
     */
    data class Result(
        val skipped: Boolean,
        val old: PaymentStatus,
        val new: PaymentStatus
    ) : ApplicationTraceResult(
        outcome = ApplicationTraceResult.ApplicationTraceOutcome.SUCCESS
    )
}
