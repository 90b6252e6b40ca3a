package com.stripe.giftcards

internal fun String?.toGiftCardOperationFailureReason(): GiftCardOperationFailureReason? =
    when (this) {
        "card_already_activated" -> GiftCardOperationFailureReason.CARD_ALREADY_ACTIVATED
        "try_again_later" -> GiftCardOperationFailureReason.TRY_AGAIN_LATER
        "generic_decline" -> GiftCardOperationFailureReason.GENERIC_DECLINE
        "invalid_pin" -> GiftCardOperationFailureReason.INVALID_PIN
        "invalid_account" -> GiftCardOperationFailureReason.CARD_NOT_ACTIVATED
        "online_or_offline_pin_required" -> GiftCardOperationFailureReason.PIN_REQUIRED
        "expired_card" -> GiftCardOperationFailureReason.CARD_EXPIRED
        "insufficient_funds" -> GiftCardOperationFailureReason.INSUFFICIENT_BALANCE

        // Other known decline codes are reported as a generic decline.
        "do_not_honor",
        "transaction_not_allowed",
        "partner_generic_decline",
        -> GiftCardOperationFailureReason.GENERIC_DECLINE
        null -> null
        else -> null
    }
