package com.talrolio.mpos.sdk.cardreader.config

import com.sdk.amount.Amount
import com.sdk.util.ObjectFormatter

/**
 * The constructor-property flags are plain Booleans that always hold a value. The entry point
 * settings below are nullable and are read through entryPointConfigurationData, so a null there
 * makes every delegating property null. Equality and hashCode cover only the constructor
 * properties, and dataContainerReadList compares arrays by reference. kernelId is a var and can
 * change after the object is built, which also changes its hash.
 */
data class CombinationConfiguration(

    /**
     *  Application identifier (AID)
     */
    val applicationIdentifier: String?,

    /**
     *  Kernel identifier
     */
    var kernelId: String?,

    /**
     *  Entry point settings; the delegating properties below read from it.
     */
    val entryPointConfigurationData: EntryPointConfigurationData?,

    /**
     * If true then deferred authorization is supported, otherwise it is disabled.
     */
    val deferredAuthorizationSupported: Boolean,

    /**
     * If true then Data Storage is supported, otherwise it is disabled.
     */
    val dataStorageSupported: Boolean,
    /**
     * If true then Extended Logging is supported, otherwise it is disabled.
     */
    val extendedLoggingSupported: Boolean,
    /**
     * If true then Tearing Recovery is supported, otherwise it is disabled.
     */
    val tearingRecoverySupported: Boolean,

    /**
     * Data containers to read
     */
    val dataContainerReadList: List<ByteArray>?
) {

    /**
     * If false then Status Check Support is disabled.
     */
    val statusCheckSupported: Boolean?
        get() = entryPointConfigurationData?.statusCheckSupported

    /**
     * If true then Zero Amount is allowed, otherwise it is not allowed.
     */
    val zeroAmountAllowed: Boolean?
        get() = entryPointConfigurationData?.zeroAmountAllowed

    /**
     * If true then Zero Amount For Offline is allowed, otherwise it is not allowed.
     */
    val zeroAmountAllowedForOfflineAllowed: Boolean?
        get() = entryPointConfigurationData?.zeroAmountAllowedForOfflineAllowed

    /**
     * Limit for contactless transaction
     */
    val readerContactlessTransactionLimit: Amount?
        get() = entryPointConfigurationData?.readerContactlessTransactionLimit

    /**
     * Floor limit for contactless transactions
     */
    val readerContactlessFloorLimit: Amount?
        get() = entryPointConfigurationData?.readerContactlessFloorLimit

    /**
     * Reader CVM required limit
     */
    val readerCvmRequiredLimit: Amount?
        get() = entryPointConfigurationData?.readerCvmRequiredLimit

    /**
     * Terminal floor limit
     */
    val terminalFloorLimit: Amount?
        get() = entryPointConfigurationData?.terminalFloorLimit

    /**
     * Terminal transaction qualifiers
     */
    val terminalTransactionQualifiers: TerminalTransactionQualifiers?
        get() = entryPointConfigurationData?.terminalTransactionQualifiers

    /**
     * If true then Extended Selection Support is enabled, otherwise it is disabled.
     */
    val extendedSelectionSupportFlag: Boolean?
        get() = entryPointConfigurationData?.extendedSelectionSupportFlag

    /**
     * The delegating getters have no backing fields, so only constructor properties are
     * stringified and the entry point settings appear once, inside entryPointConfigurationData.
     */
    override fun toString(): String = ObjectFormatter.format(this)

}
