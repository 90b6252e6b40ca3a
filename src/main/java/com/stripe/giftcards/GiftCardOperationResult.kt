package com.stripe.giftcards

import com.stripe.currency.Amount

/**
 * Final outcome of a gift-card operation.
 */
sealed class GiftCardOperationResult {
    /** The [GiftCardOperationType] that produced this result. */
    abstract val operationType: GiftCardOperationType

    /**
     * The operation completed successfully.
     *
     * @property giftCard The created or loaded card record.
     * @property balance The card's balance after the operation.
     * @property operationType The operation that was performed.
     * @property amountLoaded The amount added to the card balance.
     * @property previousBalance Balance before the operation.
     */
    data class Success(
        val giftCard: GiftCard,
        val balance: Amount?,
        override val operationType: GiftCardOperationType,
        val amountLoaded: Amount? = null,
        val previousBalance: Amount? = null
    ) : GiftCardOperationResult()

    /**
     * The operation failed.
     *
     * @property reason The [GiftCardOperationFailureReason] indicating the failure category.
     * @property failedAtState The [GiftCardOperationState] where the operation failed.
     * @property operationType The operation that was performed.
     * @property remainingBalance The balance remaining on the card, if known.
     */
    data class Failure(
        val reason: GiftCardOperationFailureReason = GiftCardOperationFailureReason.UNKNOWN,
        val failedAtState: GiftCardOperationState = GiftCardOperationState.EMPTY,
        override val operationType: GiftCardOperationType,
        val remainingBalance: Amount? = null
    ) : GiftCardOperationResult()
}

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
