/*
 * Maps PinEntryStatus values to the retry reason, the asterisk count to display, the early-abort
 * reason and the sound to play. These are stateless extension functions. Each one without an else
 * branch lists every status explicitly, so adding a status means the compiler rejects them until
 * it is handled.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.PinEntryRetryReason
import com.stripe.hardware.paymentcollection.PinEntryStatus
import com.stripe.hardware.paymentcollection.PinSound

/**
 * Only the three retryable failures produce a reason. Bypass, Cancel, Timeout and every other
 * status give null.
 */
internal fun PinEntryStatus.getPinEntryRetryReason(): PinEntryRetryReason? = when (this) {
    PinEntryStatus.WrongPinLength -> PinEntryRetryReason.WRONG_PIN_LENGTH
    PinEntryStatus.IncorrectPin -> PinEntryRetryReason.INCORRECT_PIN
    PinEntryStatus.CardError -> PinEntryRetryReason.CARD_ERROR
    else -> null
}

/**
 * IncorrectPin and CardError reset the count to 0, so the next attempt starts empty. Every other
 * status, WrongPinLength included, keeps the count passed in.
 */
internal fun PinEntryStatus.determinePinAsterisks(pinAsterisks: Int): Int = when (this) {
    PinEntryStatus.IncorrectPin,
    PinEntryStatus.CardError,
    -> 0

    is PinEntryStatus.Requested,
    PinEntryStatus.ReselectApplication,
    PinEntryStatus.Entered,
    PinEntryStatus.Success,
    PinEntryStatus.Cancel,
    PinEntryStatus.Timeout,
    PinEntryStatus.WrongPinLength,
    PinEntryStatus.IccRemoved,
    PinEntryStatus.NotRequested
    -> pinAsterisks

    PinEntryStatus.Bypass -> pinAsterisks
}

internal fun PinEntryStatus.getEarlyAbortReason(): EarlyTransactionAbortReason? {
    return when (this) {
        // Only customer cancel and timeout count as early aborts, and every other status returns
        // null.
        PinEntryStatus.Cancel -> EarlyTransactionAbortReason.PIN_ENTRY_CANCELED
        PinEntryStatus.Timeout -> EarlyTransactionAbortReason.PIN_ENTRY_TIMED_OUT
        else -> null
    }
}

/**
 * When to play PIN sounds:
 * Play correct sound only upon PIN ENTRY COMPLETED. Play incorrect sound upon PIN ENTRY failure
 * (invalid length or wrong PIN).
 */
internal fun PinEntryStatus.toPinSound(): PinSound = when (this) {
    PinEntryStatus.Success -> PinSound.CORRECT
    PinEntryStatus.IncorrectPin,
    PinEntryStatus.WrongPinLength,
    -> PinSound.INCORRECT

    // CardError plays no sound here, even though determinePinAsterisks clears the asterisks for it
    // just as for IncorrectPin.
    PinEntryStatus.NotRequested,
    is PinEntryStatus.Requested,
    PinEntryStatus.ReselectApplication,
    PinEntryStatus.Entered,
    PinEntryStatus.Cancel,
    PinEntryStatus.Timeout,
    PinEntryStatus.Bypass,
    PinEntryStatus.IccRemoved,
    PinEntryStatus.CardError
    -> PinSound.NONE
}
