package com.talrolio.mpos.sdk.cardreader.config

import com.sdk.util.ObjectFormatter

/**
 * What a card reader is set up with: the terminal's own data and, per transaction type, the
 * combinations (AID and kernel) it accepts.
 */
data class ReaderConfiguration(
    val terminalConfiguration: TerminalConfiguration,
    val transactionTypeConfigurations: List<TransactionTypeConfiguration>
) {
    override fun toString(): String = ObjectFormatter.format(this)
}
