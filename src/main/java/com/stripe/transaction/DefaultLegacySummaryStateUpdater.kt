package com.stripe.transaction

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.transaction.coordinator.LegacySummaryStateUpdater
import kotlinx.coroutines.CoroutineScope

/**
 * The legacy updater, whose forced updates end a running pause by cancelling its job.
 */
internal class DefaultLegacySummaryStateUpdater(
    updateState: (TransactionStateSummary) -> Unit,
    scope: CoroutineScope,
    loggerFactory: LoggerFactory,
) : LegacySummaryStateUpdater(updateState, scope, loggerFactory) {
    override fun cancelPause() {
        statePause?.cancel()
        statePause = null
    }
}
