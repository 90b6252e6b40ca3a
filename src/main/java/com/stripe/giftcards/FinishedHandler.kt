/*
 * Handles FINISHED by replacing the data with a placeholder (CHECK_BALANCE, UNKNOWN brand, no
 * amount) and moving straight to EMPTY. This makes the machine idle and ready for startOperation.
 */
package com.stripe.giftcards

internal class FinishedHandler(
    eventDelegate: GiftCardEventDelegate,
) : GiftCardOperationStateHandler(GiftCardOperationState.FINISHED, eventDelegate) {

    override fun onEnter(current: GiftCardOperationData?, from: GiftCardOperationState?) {
        super.onEnter(current, from)
        updateDataWithoutCallback(
            GiftCardOperationData(
                operationType = GiftCardOperationType.CHECK_BALANCE,
                brand = GiftCardBrand.UNKNOWN,
                loadAmount = null,
            )
        )
        transitionTo(GiftCardOperationState.EMPTY)
    }
}
