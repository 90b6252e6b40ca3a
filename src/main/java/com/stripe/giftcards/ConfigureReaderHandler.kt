/*
 * Handles CONFIGURE_READER. Entering it asks the delegate to set the reader up for a swipe, and
 * once the data reports isWaitingForCard it moves to AWAITING_CARD_SWIPE.
 */
package com.stripe.giftcards

internal class ConfigureReaderHandler(
    eventDelegate: GiftCardEventDelegate
) : GiftCardOperationStateHandler(GiftCardOperationState.CONFIGURE_READER, eventDelegate) {

    override fun onEnter(
        current: GiftCardOperationData?,
        from: GiftCardOperationState?
    ) {
        super.onEnter(current, from)
        eventDelegate.configureReaderForSwipe()
    }

    override fun onProcessDataUpdate(
        new: GiftCardOperationData,
        old: GiftCardOperationData?
    ) {
        super.onProcessDataUpdate(new, old)

        if (new.isWaitingForCard) {
            transitionTo(to = GiftCardOperationState.AWAITING_CARD_SWIPE)
        }
    }
}
