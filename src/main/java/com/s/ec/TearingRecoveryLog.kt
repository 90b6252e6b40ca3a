package com.s.ec

import com.s.eh.TlvItemList
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/**
 * The torn-transaction log of a card: the data of an interrupted transaction, kept so that it can
 * be recovered when the same card is presented again.
 */
interface TearingRecoveryLog {
    fun getSequence(): Int

    fun getTags(): TlvItemList

    fun getExtraTlv(): Tlv?

    fun isEmpty(): Boolean

    /** Sets each given tag's content from the log. */
    fun restoreTags(tags: TlvItemList)

    /** Replaces the logged data with a copy of source. */
    fun reset(source: ResponseCode)

    /** Whether the log was written for the transaction described by the data. */
    fun matches(emvTransactionData: TearingRecoveryLogMatchingData): Boolean

    fun clear()
}
