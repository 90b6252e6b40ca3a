/*
 * Works out which reader interfaces a transaction may use. The transaction type maps to its
 * interfaces, manual entry overrides that mapping, and offline mode drops magstripe. The result is
 * then narrowed to what the device supports.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.ReaderInterface
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.transaction.PaymentCollectionDeviceCapability

internal fun TransactionType.getDesiredReaderInterfaces(
    deviceCapability: PaymentCollectionDeviceCapability,
    manualEntry: Boolean = false,
    isOffline: Boolean = false,
): Set<ReaderInterface> {
    // For example, REFUND gives ICC and NFC, and a device supporting only NFC and MAGSTRIPE yields
    // just NFC.
    return getInterfacesSupportedByTransaction(manualEntry, isOffline).filter { readerInterface ->
        readerInterface in deviceCapability.supportedInterface
    }.toSet()
}

private fun TransactionType.getInterfacesSupportedByTransaction(
    manualEntry: Boolean,
    isOffline: Boolean,
): Set<ReaderInterface> {
    // Manual entry returns MANUAL_ENTRY alone, ignoring both the transaction type and the offline
    // flag.
    if (manualEntry) {
        return setOf(ReaderInterface.MANUAL_ENTRY)
    }

    // The sets are mutable so the offline step can remove from them. The when is exhaustive, so
    // each TransactionType needs a branch.
    val interfaces = when (this) {
        TransactionType.CHARGE,
        TransactionType.SETUP,
            ->
            mutableSetOf(ReaderInterface.MAGSTRIPE, ReaderInterface.ICC, ReaderInterface.NFC)
        TransactionType.MAGSTRIPE_PASSTHROUGH,
        TransactionType.GIFT_CARD,
            -> mutableSetOf(ReaderInterface.MAGSTRIPE)
        TransactionType.NFC_UID_PASSTHROUGH ->
            mutableSetOf(ReaderInterface.NFC)
        TransactionType.REFUND ->
            mutableSetOf(ReaderInterface.ICC, ReaderInterface.NFC)
        TransactionType.STRONG_CUSTOMER_AUTHENTICATION ->
            mutableSetOf(ReaderInterface.ICC, ReaderInterface.MAGSTRIPE)
        TransactionType.REUSABLE_CARD ->
            mutableSetOf(ReaderInterface.MAGSTRIPE, ReaderInterface.ICC)
    }

    // Offline, MAGSTRIPE_PASSTHROUGH and GIFT_CARD end up with an empty set.
    if (isOffline) {
        interfaces.remove(ReaderInterface.MAGSTRIPE)
    }

    return interfaces.toSet()
}
