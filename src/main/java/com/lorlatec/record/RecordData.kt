/*
 * Wraps processing data with a TLV list, exposing its outcome parameters as terminal and looking
 * up TLVs by tag.
 */
package com.lorlatec.record

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import com.sdk.util.ObjectFormatter

data class RecordData(private val processingData: ProcessingData, private val tlvs: List<Tlv>) {
    val terminal = processingData.outcomeParameters
    override fun toString(): String = ObjectFormatter.format(this)
    /**
     * With duplicate tags the first wins. With none, a bare Tlv of the tag is returned.
     */
    fun tlvOrDefault(tag: String) = tlvs.find { it.tag == tag } ?: Tlv(tag)
}
