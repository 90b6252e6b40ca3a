package com.talrolio.mpos.sdk.data.external.readdatarecord

import com.s.dx.parseTlvs
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/**
 * Data objects that update the PDOL related data of a data storage transaction, as one BER-TLV
 * encoded value.
 */
class PdolUpdate(private val value: ByteArray) {

    /** The data objects of the value, top level only, in their order. */
    fun export(): List<Tlv> = parseTlvs(value, includeNested = false)
}
