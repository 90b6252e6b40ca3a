package com.talrolio.mpos.sdk.data.external

import androidx.annotation.Keep
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers

/**
 * Holds the terminal transaction qualifiers and the contactless floor limit flag
 */
@Keep
data class PreProcessingIndicatorData(
    var terminalTransactionQualifiers: TerminalTransactionQualifiers? = null,
    var readerContactlessFloorLimitExceeded: Boolean = false
)
