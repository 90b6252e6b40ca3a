/*
 * Names each state a gift card operation can be in, including FINISHED.
 */
package com.stripe.giftcards

enum class GiftCardOperationState {
    EMPTY,
    CONFIGURE_READER,
    AWAITING_CARD_SWIPE,
    EXECUTING_OPERATION,
    FINISHED,
    ;
}
