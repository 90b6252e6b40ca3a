package com.stripe.giftcards

/**
 * Errors that will be returned when the gift card swipe fails.
 */
enum class GiftCardSwipeError {
    TRY_AGAIN,
    BAD_SWIPE,
    ;
}
