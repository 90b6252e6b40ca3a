package com.stripe.hardware.paymentcollection

/** Why the customer is asked to enter the PIN again. */
enum class PinEntryRetryReason {
    WRONG_PIN_LENGTH,
    INCORRECT_PIN,
    CARD_ERROR,
}
