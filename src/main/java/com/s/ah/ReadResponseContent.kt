package com.s.ah

import com.s.model.Clearable
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/**
 * The content of a card's answer to a read command: its raw bytes and the TLVs read from them.
 */
interface ReadResponseContent : Clearable {
    val tlvs: List<Tlv>

    fun toByteArray(): ByteArray
}
