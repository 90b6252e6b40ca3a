package com.stripe.giftcards

import com.stripe.currency.Amount

/**
 * Snapshot of a gift-card operation's current state.
 *
 * @property operationType          The operation being performed.
 * @property brand                  The network brand of the card being processed.
 * @property loadAmount             The amount being loaded onto the card.
 * @property isWaitingForCard       True while the reader is waiting for a card.
 * @property swipeError             The last swipe error, if any.
 * @property encryptedTrackData     Populated after a successful mag-stripe swipe.
 * @property recoverableFailureReason The reason for a recoverable failure, if any.
 * @property operationResult        The final operation result, if any.
 * @property isMerchantCancelled    True when the merchant cancelled the operation.
 * @property kernelConfirmedCancel  True once the cancellation has been confirmed.
 */
internal data class GiftCardOperationData(
    val operationType: GiftCardOperationType,
    val brand: GiftCardBrand,
    val loadAmount: Amount? = null,
    val isWaitingForCard: Boolean = false,
    val swipeError: GiftCardSwipeError? = null,
    val encryptedTrackData: GiftCardEncryptedTrackData? = null,
    val recoverableFailureReason: GiftCardOperationFailureReason? = null,
    val operationResult: GiftCardOperationResult? = null,
    val isMerchantCancelled: Boolean = false,
    val kernelConfirmedCancel: Boolean = false,
)
