package com.stripe.hardware.emv

/**
 * Reads the visible parts of a card number (its first six and last four digits) from a reader's
 * TLV data; null where the data holds no such part.
 */
interface MaskedPanExtractor {
    fun getFirstSix(tlvMap: TlvMap): String?

    fun getLastFour(tlvMap: TlvMap): String?
}
