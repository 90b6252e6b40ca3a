package com.stripe.stripeterminal.external.models

/**
 * Data read from a card on the reader without taking a payment.
 */
sealed class CollectedData {
    /**
     * The unique id of an NFC tag or card, read at [created] (milliseconds since the epoch).
     */
    data class NfcUid(
        val created: Long,
        val livemode: Boolean,
        val nfcUid: String?,
    ) : CollectedData()
}
