/*
 * Holds the backend decline code strings; toGiftCardOperationFailureReason matches these same
 * literal values when choosing a failure reason.
 */
package com.stripe.giftcards

/**
 * Decline codes for gift-card operations.
 */

internal object GiftCardOperationDeclineCode {
    const val CARD_ALREADY_ACTIVATED = "card_already_activated"
    /**
     * The backend's "invalid_account" code is reported as the CARD_NOT_ACTIVATED failure reason.
     */
    const val CARD_NOT_ACTIVATED = "invalid_account"
    const val CARD_EXPIRED = "expired_card"
    const val INSUFFICIENT_BALANCE = "insufficient_funds"
    const val GENERIC_DECLINE = "generic_decline"
    /**
     * Reported as GENERIC_DECLINE, as are DO_NOT_HONOR and TRANSACTION_NOT_ALLOWED.
     */
    const val GENERIC_FAILURE = "partner_generic_decline"
    const val TRY_AGAIN_LATER = "try_again_later"
    const val INVALID_PIN = "invalid_pin"
    const val PIN_REQUIRED = "online_or_offline_pin_required"
    const val TRANSACTION_NOT_ALLOWED = "transaction_not_allowed"
    const val DO_NOT_HONOR = "do_not_honor"
}
