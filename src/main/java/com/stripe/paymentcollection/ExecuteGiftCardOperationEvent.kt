/*
 * Network event carrying encrypted track data, its ksn, a gift card operation type and brand, and
 * an optional amount.
 */
package com.stripe.paymentcollection

import com.stripe.currency.Amount
import com.stripe.giftcards.GiftCardBrand
import com.stripe.giftcards.GiftCardOperationType

data class ExecuteGiftCardOperationEvent(
    val encryptedTrackData: String,
    val ksn: String,
    val operationType: GiftCardOperationType,
    val brand: GiftCardBrand,
    val amount: Amount?,
) : NetworkEvent() {
    /**
     * Prints every field as is, encryptedTrackData and ksn included; a missing amount prints as
     * null.
     */
    override fun toString(): String =
        "ExecuteGiftCardOperationEvent(encryptedTrackData=$encryptedTrackData, " +
            "ksn=$ksn, operationType=$operationType, brand=$brand, amount=$amount)"
}
