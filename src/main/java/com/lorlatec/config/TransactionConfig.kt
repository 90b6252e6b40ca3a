/*
 * Holds the settings for one transaction, each optional except the enabled flag, and prints them
 * through ObjectFormatter instead of the generated data class form.
 */
package com.lorlatec.config

import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers
import com.talrolio.mpos.sdk.transaction.TransactionType
import com.sdk.amount.Amount
import com.sdk.util.ObjectFormatter
import java.util.Currency

data class TransactionConfig(val qualifiers: TerminalTransactionQualifiers?,
                                   val primaryType: Amount?,
                                   val secondaryType: Amount?,
                                   val name: String?,
                                   val currency: Currency?,
                                   val reference: String?,
                                   val transactionType: TransactionType?,
                                   val terminalData: ByteArray?,
                                   val enabled: Boolean) {
    override fun toString(): String = ObjectFormatter.format(this)
}
