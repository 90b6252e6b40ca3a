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
}
