package com.stripe.hardware.status

/**
 * A prompt the reader asks to show the customer outside the transaction's own screens.
 */
enum class ReaderDisplayMessage {
    INSERT_CARD,
    SWIPE_CARD,
    REMOVE_CARD,
    RETRY_CARD,
    TRY_ANOTHER_CARD,
}
