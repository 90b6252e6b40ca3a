package com.stripe.hardware

import com.stripe.currency.Amount
import com.stripe.hardware.emv.EmvTransactionType
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.stripeterminal.external.models.DeviceType

/**
 * How to set up the reader for the next read: the interfaces it takes a card on, the amount and
 * kind of transaction, and the options of the chosen interfaces.
 */
data class ReaderConfiguration(
    val readerInterfaces: Set<ReaderInterface>,
    val amount: Amount,
    val transactionType: TransactionType,
    val emvTransactionType: EmvTransactionType,
    val deviceType: DeviceType,
    val applicationSelectionType: ApplicationSelectionType,
    val delayReaderStart: Boolean,
    val displayUnknownDevice: Boolean,
    val deviceSoftwareVersions: Map<String, String>?,
    val deviceIds: List<String>,
    val failIfRequiredVerificationIsNotSupported: Boolean,
    val alwaysPreferSwipe: Boolean,
    val forceOfflineAuth: Boolean,
    val dynamicId: String?,
    val tags: List<String>,
    val inModel: Boolean,
    val manualPanEntryOption: ManualPanEntryOption?,
) {
    /** Whether the reader picks the card application itself. */
    enum class ApplicationSelectionType {
        AUTO,
    }

    /** The fields of the manual card number entry screen. */
    data class ManualPanEntryOption(
        val hasCardNicknameField: Boolean = true,
    )

    companion object {
        /** Card details keyed in by hand only. */
        val MANUAL_ENTRY: Set<ReaderInterface> = setOf(ReaderInterface.MANUAL_ENTRY)
    }
}
