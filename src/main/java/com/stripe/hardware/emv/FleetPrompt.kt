package com.stripe.hardware.emv

/**
 * A single fleet prompt the reader must collect from the cardholder during a transaction.
 *
 * @property type Which kind of data is being requested.
 * @property isNumeric If true, the prompt accepts only numeric characters; if false, alphanumeric.
 * @property isMandatory If true, the cardholder must enter a value to proceed.
 * @property allowManualEntry If true, the cardholder may key the value rather than read it from
 * a card.
 * @property printOnReceipt If true, the entered value must appear on the customer receipt.
 * @property enterInClear If true, the value may be echoed in cleartext on the display; if false,
 * the value must be masked while being entered.
 */
data class FleetPrompt(
    val type: FleetPromptType,
    val isNumeric: Boolean,
    val isMandatory: Boolean,
    val allowManualEntry: Boolean,
    val printOnReceipt: Boolean,
    val enterInClear: Boolean,
)
