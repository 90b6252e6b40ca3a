package com.talrolio.mpos.sdk.transaction.outcome

/**
 * The outcome handed to the application when a transaction ends: its type and the outcome
 * parameters set with it (null when none were set).
 */
class TransactionOutcome @JvmOverloads constructor(
    _outcomeType: OutcomeType,
    outcomeParameters: OutcomeParameters? = null
) {
    val type: OutcomeType = _outcomeType
    val params: OutcomeParameters? = outcomeParameters
}
