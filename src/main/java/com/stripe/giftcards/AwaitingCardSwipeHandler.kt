/*
 * Handles AWAITING_CARD_SWIPE. On entry it shows a swipe prompt for the brand, built from any
 * earlier swipe error. On each data update it shows a retry prompt when TRY_AGAIN first appears,
 * and it moves to EXECUTING_OPERATION once a swipe has been stored.
 */
package com.stripe.giftcards

internal class AwaitingCardSwipeHandler(
    eventDelegate: GiftCardEventDelegate,
) : GiftCardOperationStateHandler(GiftCardOperationState.AWAITING_CARD_SWIPE, eventDelegate) {

    override fun onEnter(
        current: GiftCardOperationData?,
        from: GiftCardOperationState?
    ) {
        super.onEnter(current, from)
        current?.let {
            eventDelegate.showSwipePrompt(current.brand, current.swipeError.toSwipePrompt())
        }
    }

    override fun onProcessDataUpdate(
        new: GiftCardOperationData,
        old: GiftCardOperationData?,
    ) {
        // Comparing with the old value means the prompt shows once per TRY_AGAIN, not again on
        // every later update that still carries it.
        if (new.swipeError == GiftCardSwipeError.TRY_AGAIN && old?.swipeError != GiftCardSwipeError.TRY_AGAIN) {
            eventDelegate.showSwipePrompt(new.brand, GiftCardSwipePrompt.TRY_AGAIN)
        }

        // a swipe has been received and the reader is no longer waiting for a card
        if (new.encryptedTrackData != null && !new.isWaitingForCard) {
            transitionTo(to = GiftCardOperationState.EXECUTING_OPERATION)
        }
    }
}
