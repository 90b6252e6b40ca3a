/*
 * Starts or resets a gift card operation and receives its events as a GiftCardEventReceiver.
 */
package com.stripe.giftcards

import com.stripe.currency.Amount

interface GiftCardOperationStateMachine : GiftCardEventReceiver {
    val isActive: Boolean

    fun startOperation(
        operationType: GiftCardOperationType,
        brand: GiftCardBrand,
        amount: Amount? = null,
    )

    fun reset()
}
