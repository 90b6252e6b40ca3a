/*
 * The reader's PIN entry states, as data objects of one sealed class, so a when over them can
 * cover every state without an else branch.
 */
package com.stripe.hardware.paymentcollection

/** Where PIN entry stands, as the reader reports it. */
sealed class PinEntryStatus {
    data object NotRequested : PinEntryStatus()
    data object Requested : PinEntryStatus()
    data object ReselectApplication : PinEntryStatus()
    data object Entered : PinEntryStatus()
    data object Success : PinEntryStatus()
    data object Cancel : PinEntryStatus()
    data object Timeout : PinEntryStatus()
    data object Bypass : PinEntryStatus()
    /**
     * WrongPinLength, IncorrectPin and CardError share their names with the PinEntryRetryReason
     * values.
     */
    data object WrongPinLength : PinEntryStatus()
    data object IncorrectPin : PinEntryStatus()
    data object IccRemoved : PinEntryStatus()
    data object CardError : PinEntryStatus()
}
