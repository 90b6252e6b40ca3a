package com.talrolio.mpos.sdk.transaction.processing

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/** The data objects of the card's responses, one entry per command, in order. */
class DolData {
    @JvmField
    val entries: MutableList<Dol> = ArrayList()

    /** The entry of the latest command; null before any. */
    fun currentDol(): Dol? = entries.lastOrNull()

    class Dol(val tlvs: List<Tlv>)
}
