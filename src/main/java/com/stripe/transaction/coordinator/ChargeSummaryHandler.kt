package com.stripe.transaction.coordinator

/**
 * Whether the reader shows its own summary screen once a charge attempt completes (an integration
 * that shows its own leaves it off).
 */
fun interface ChargeSummaryHandler {
    fun shouldShowCompletedChargeSummary(): Boolean
}
