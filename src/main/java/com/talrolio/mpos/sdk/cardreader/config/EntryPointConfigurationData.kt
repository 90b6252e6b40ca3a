package com.talrolio.mpos.sdk.cardreader.config

import com.sdk.amount.Amount
import com.sdk.util.ObjectFormatter

/**
 * Every setting is nullable, so null means "not configured" and is not the same as false. Callers
 * must choose their own default when a value is null. Equality compares the Amount and
 * TerminalTransactionQualifiers values through their own equals.
 */
data class EntryPointConfigurationData(

    /**
     * If false then Status Check Support is disabled.
     */
    val statusCheckSupported: Boolean?,
    /**
     * If true then Zero Amount is allowed, otherwise it is not allowed.
     */
    val zeroAmountAllowed: Boolean?,
    /**
     * If true then Zero Amount For Offline is allowed, otherwise it is not allowed.
     */
    val zeroAmountAllowedForOfflineAllowed: Boolean?,
    /**
     * Limit for contactless transaction
     */
    val readerContactlessTransactionLimit: Amount?,
    /**
     * Floor limit for contactless transactions
     */
    val readerContactlessFloorLimit: Amount?,
    /**
     * Reader CVM required limit
     */
    val readerCvmRequiredLimit: Amount?,
    /**
     * Terminal floor limit
     */
    val terminalFloorLimit: Amount?,
    /**
     * Terminal transaction qualifiers
     */
    val terminalTransactionQualifiers: TerminalTransactionQualifiers?,
    /**
     * If true then Extended Selection Support is enabled, otherwise it is disabled.
     */
    val extendedSelectionSupportFlag: Boolean?
) {
    /**
     * Output goes through the shared Stringifier, so this class is formatted the same way as
     * CombinationConfiguration.
     */
    override fun toString(): String = ObjectFormatter.format(this)
}
