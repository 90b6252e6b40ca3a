package com.stripe.stripeterminal.internal.models

/** Why the reader reported a swipe with a collected payment method. */
enum class SwipeReason {
    GIFT_CARD_OPERATION,
}
