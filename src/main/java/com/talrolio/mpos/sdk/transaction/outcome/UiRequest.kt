package com.talrolio.mpos.sdk.transaction.outcome

import com.sdk.amount.Amount
import com.sdk.util.ObjectFormatter

/**
 * User Interface Request Data of an outcome (EMV contactless Book A): the message to show, the
 * reader status, how long to hold the message (units of 100 ms), the language and an optional
 * amount or balance in the currency with the given ISO 4217 numeric code.
 */
data class UiRequest(
    val messageIdentifier: MessageIdentifier,
    val status: Status? = null,
    val holdTime: Int? = null,
    val languagePreference: String? = null,
    val valueQualifier: ValueQualifier? = null,
    val amount: Amount? = null,
    val currencyCode: Int? = null
) {
    /** Message Identifiers, with their EMV codes. */
    enum class MessageIdentifier(val code: Int) {
        APPROVED(0x03),
        NOT_AUTHORISED(0x07),
        PROCESSING_ERROR(0x0F),
        PRESENT_CARD(0x15),
        CARD_READ_OK_REMOVE_CARD(0x17),
        PLEASE_INSERT_OR_SWIPE_CARD(0x18),
        APPROVED_PLEASE_SIGN(0x1A),
        AUTHORISING_PLEASE_WAIT(0x1B),
        INSERT_SWIPE_OR_TRY_ANOTHER_CARD(0x1C)
    }

    /** Reader status shown with the message, with their EMV codes. */
    enum class Status(val code: Int) {
        NOT_READY(0x00),
        READY_TO_READ(0x02),
        CARD_READ_SUCCESSFULLY(0x04),
        PROCESSING_ERROR(0x05)
    }

    /** What the value of the request is, with their EMV codes. */
    enum class ValueQualifier(val code: Int) {
        BALANCE(0x20)
    }

    override fun toString(): String = ObjectFormatter.format(this)
}
