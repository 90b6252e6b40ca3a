/*
 * Holds helpers that classify payment collection state: reading the interface type from a TLV
 * blob, testing whether collected data is in an error state, and spotting the gift card payment
 * method type.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.emv.InterfaceType
import com.stripe.hardware.emv.TlvMap
import com.stripe.hardware.emv.TransactionResult
import com.stripe.stripeterminal.external.models.PaymentMethodType

/**
 * Gets a null interface type in two cases: when the blob cannot be parsed, or when the parsed map
 * holds no interface type.
 */
internal fun interfaceTypeFromTlv(blob: String): InterfaceType? {
    // Returns null when the blob can't be parsed
    val tlvMap = TlvMap.toTlvMap(blob) ?: return null
    return tlvMap.interfaceType
}

/**
 * True on a bad card read, on a decline, or when the hardware transaction result is one of the
 * eight listed results. Any other hardware result, including null, is not an error here.
 */
internal fun isTransactionErrorState(newPaymentCollectionData: PaymentCollectionData): Boolean {
    return newPaymentCollectionData.badCardRead ||
        newPaymentCollectionData.isDeclined ||
        newPaymentCollectionData.hardwareTransactionResult == TransactionResult.Result.CHECK_MOBILE_DEVICE ||
        newPaymentCollectionData.hardwareTransactionResult == TransactionResult.Result.CONTACTLESS_LIMIT_EXCEEDED ||
        newPaymentCollectionData.hardwareTransactionResult == TransactionResult.Result.INSERT_OR_SWIPE_REQUIRED ||
        newPaymentCollectionData.hardwareTransactionResult == TransactionResult.Result.MULTIPLE_CARDS_DETECTED ||
        newPaymentCollectionData.hardwareTransactionResult == TransactionResult.Result.CARD_BLOCKED ||
        newPaymentCollectionData.hardwareTransactionResult == TransactionResult.Result.EMPTY_CANDIDATE_LIST ||
        newPaymentCollectionData.hardwareTransactionResult == TransactionResult.Result.TERMINATED ||
        newPaymentCollectionData.hardwareTransactionResult == TransactionResult.Result.CARD_STILL_INSERTED
}

/**
 * A plain equality check against GIFT_CARD.
 */
internal fun PaymentMethodType.isGiftCardPaymentMethodType(): Boolean {
    return this == PaymentMethodType.GIFT_CARD
}
