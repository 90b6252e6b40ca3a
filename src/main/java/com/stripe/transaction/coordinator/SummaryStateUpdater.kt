package com.stripe.transaction.coordinator

import com.stripe.transaction.TransactionStateSummary
import kotlin.time.Duration

/**
 * Implementations report pausing and pending-empty status; update takes an optional pause
 * duration, and force defaults to false unless callers set it.
 */
interface SummaryStateUpdater {
    /**
     * Whether we are in the process of pausing.
     */
    val isPausing: Boolean

    /**
     * Checks if the current state is pending to be transitioned to empty.
     */
    val isPendingTransitionToEmpty: Boolean

    /**
     * Updates the transaction state summary.
     */
    fun update(
        state: TransactionStateSummary,
        force: Boolean = false,
        pauseEmitStateDuration: Duration? = null
    )
}
