package com.stripe.transaction.coordinator

import com.stripe.transaction.ChargeAttempt
import kotlin.time.Duration

/**
 * A delay provider for showing the transaction summary page.
 */
interface TransactionSummaryDelayProvider {
    /**
     * Retrieves the time to wait before showing the summary transaction page.
     */
    fun get(chargeAttempt: ChargeAttempt?): Duration
}
