package com.lorlatec.carddata

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import com.sdk.util.ObjectFormatter

/**
 * The card's TLVs that the cryptogram checks read, with the processing data of the transaction.
 */
data class CardData(private val processingData: ProcessingData, private val tlvs: List<Tlv>) {
    /** Marked failed by the checks that find the card data bad. */
    @JvmField
    val state = CardDataState()

    override fun toString(): String = ObjectFormatter.format(this)

    /**
     * Returns the first TLV with the tag, or an empty Tlv of that tag so callers never receive
     * null.
     */
    fun findTlv(tag: String) = tlvs.find { it.tag == tag } ?: Tlv(tag)

    /**
     * The PAN of Track 2 Equivalent Data (57): its digits before the separator D, padded with F to
     * whole bytes; empty when the card sent no track 2.
     */
    fun panTrack2(): ByteArray {
        val digits = findTlv("57").content?.let { com.s.dv.toHex(it) }?.uppercase()?.substringBefore('D') ?: return ByteArray(0)
        return com.s.dv.parseHex(if (digits.length % 2 == 0) digits else digits + "F")
    }
}
