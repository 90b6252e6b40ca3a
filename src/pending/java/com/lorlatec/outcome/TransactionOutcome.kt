package com.lorlatec.outcome

import com.sdk.util.ObjectFormatter
import com.lorlatec.transaction.TransactionData

/**
 * Pairs the final transaction data with its processing result; either may be null.
 */
data class TransactionOutcome(val transactionData: TransactionData?, val processing: com.talrolio.mpos.sdk.transaction.processing.Billing?) {
    override fun toString(): String = ObjectFormatter.format(this)
}
