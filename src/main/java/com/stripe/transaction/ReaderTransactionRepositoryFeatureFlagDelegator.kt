package com.stripe.transaction

/**
 * The feature flags the reader transaction repository consults.
 */
interface ReaderTransactionRepositoryFeatureFlagDelegator {
    /**
     * True when a timed-out transaction goes straight back to Idle instead of showing Timeout.
     */
    val shouldDisableSimpleTransactionStateTimeout: Boolean
}
