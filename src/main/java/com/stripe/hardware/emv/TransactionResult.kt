package com.stripe.hardware.emv

/**
 * How the reader ended an EMV transaction, with the reader's error code when it gave one.
 */
data class TransactionResult(
    val result: Result,
    val errorCode: String?,
) {
    /** The reader's outcomes that the payment flow acts on. */
    enum class Result {
        CANCELED,
        TERMINATED,
        DEVICE_FAILURE,
        CARD_BLOCKED,
        CARD_STILL_INSERTED,
        CHECK_MOBILE_DEVICE,
        CONTACTLESS_LIMIT_EXCEEDED,
        EMPTY_CANDIDATE_LIST,
        INSERT_OR_SWIPE_REQUIRED,
        MULTIPLE_CARDS_DETECTED,
    }
}
