/*
 * Pairs a transaction type with its combination configurations, and its toString delegates to
 * ObjectFormatter.
 */
package com.talrolio.mpos.sdk.cardreader.config

import com.talrolio.mpos.sdk.transaction.TransactionType
import com.sdk.util.ObjectFormatter

data class TransactionTypeConfiguration(
    val transactionType: TransactionType,
    val combinationConfigurations: List<CombinationConfiguration>
) {
    override fun toString() = ObjectFormatter.format(this)
}
