package com.stripe.hardware.paymentcollection

/**
 * A problem the customer can fix by trying again, shown with the collection prompt.
 */
enum class RecoverableError {
    GIFT_CARD_SWIPE_TRY_AGAIN,
}
