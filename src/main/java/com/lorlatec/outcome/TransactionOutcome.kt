/*
 * Pairs the SDK's transaction data with its pre-processing indicators, both optional, and formats
 * itself through ObjectFormatter.
 */
package com.lorlatec.outcome

import com.sdk.util.ObjectFormatter
import com.talrolio.mpos.sdk.transaction.TransactionData
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicators

data class TransactionOutcome(val transactionData: TransactionData?, val processing: PreProcessingIndicators?) {
    override fun toString(): String = ObjectFormatter.format(this)
}
