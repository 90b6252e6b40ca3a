package com.stripe.giftcards

internal enum class GiftCardOperationState {
    EMPTY,
    CONFIGURE_READER,
    AWAITING_CARD_SWIPE,
    EXECUTING_OPERATION,
    FINISHED,
    ;
}
