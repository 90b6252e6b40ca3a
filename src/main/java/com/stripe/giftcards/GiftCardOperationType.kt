/*
 * Kinds of gift card operation a caller can pass to startOperation.
 */
package com.stripe.giftcards

enum class GiftCardOperationType {
    CHECK_BALANCE,
    ACTIVATE,
    RELOAD,
    CASHOUT,
    REDEMPTION,
}
