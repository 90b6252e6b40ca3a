package com.stripe.core.bbpos.hardware

/**
 * Represents the possible outcomes of reading the signal strength or reason
 * why reading signal strength failed.
 */
internal sealed interface RssiReadResult {
    data class Success(val rssi: Int) : RssiReadResult
    /**
     * Holds the reason the signal strength read failed, instead of an rssi value.
     */
    data class Failed(val reason: String) : RssiReadResult
}
