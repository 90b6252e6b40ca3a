package com.stripe.giftcards

/**
 * Prompts to display for the merchant during a gift card swipe.
 */
enum class GiftCardSwipePrompt {
    NORMAL,
    TRY_AGAIN,
    BAD_SWIPE,
    ;
}
