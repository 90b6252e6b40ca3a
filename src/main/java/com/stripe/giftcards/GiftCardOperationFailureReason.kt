package com.stripe.giftcards

/**
 * Reason a gift-card operation ended in failure.
 *
 * @see GiftCardOperationResult.Failure
 */
enum class GiftCardOperationFailureReason {
    /** The reason could not be determined. */
    UNKNOWN,

    /** The mag-stripe reader timed out waiting for a card swipe. */
    SWIPE_TIMEOUT,

    /** The gift card could not be created. */
    GIFT_CARD_CREATION_FAILED,

    /** The operation was cancelled on the card reader hardware. */
    HARDWARE_CANCELLED,

    /** The card reader hardware encountered a failure. */
    DEVICE_FAILURE,

    /** The merchant cancelled the operation. */
    MERCHANT_CANCELLED,

    /** The gift card is expired. */
    CARD_EXPIRED,

    /** The card is already activated. */
    CARD_ALREADY_ACTIVATED,

    /** The card is not activated. */
    CARD_NOT_ACTIVATED,

    /** The gift card does not have enough balance for this operation. */
    INSUFFICIENT_BALANCE,

    /** The operation was declined without a specific reason. */
    GENERIC_DECLINE,

    /** The operation failed, but a later attempt might succeed. */
    TRY_AGAIN_LATER,

    /** The card requires a PIN to be entered. */
    PIN_REQUIRED,

    /** The PIN entered was incorrect. */
    INVALID_PIN,
}
