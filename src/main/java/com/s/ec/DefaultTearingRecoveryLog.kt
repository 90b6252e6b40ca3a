/*
 * Keeps one tearing-recovery entry as a ResponseCode and decides whether a later transaction
 * matches it by AID, card feature descriptor and version number. reset swaps in a copy built
 * through ResponseCode.Builder. restoreTags copies stored tag contents back into a caller's list.
 * clear wipes the held values in place rather than replacing the entry.
 */
package com.s.ec

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.eh.TlvItem
import com.s.eh.TlvItemList as TlvItems

/**
 * Log entry that can be matched against [TearingRecoveryLogMatchingData].
 */
class DefaultTearingRecoveryLog private constructor(private var response: ResponseCode) : TearingRecoveryLog {
    private constructor(builder: ResponseCode.Builder) : this(builder.build())

    constructor() : this(
        ResponseCode.Builder(
            tlvs = TlvItems(null as ByteArray?),
            sequence = 0
        )
    )

    override fun getSequence() = response.sequence

    override fun getTags() = response.tlvs

    override fun getExtraTlv(): Tlv? = response.extraTlv

    /**
     * Empty means no TLV items, a null or blank name, and neither card feature Tlv holding
     * content.
     */
    override fun isEmpty() = with(response) {
        tlvs.items.isEmpty()
            && (name == null || name?.length == 0)
            && cardFeatureDescriptor.content == null
            && cardFeatureVersionNumber.content == null
    }

    override fun restoreTags(tags: TlvItems) {
        tags.forEachItem { it: TlvItem ->
            it.content = response.tlvs.findItem(it.header.tag!!)?.content?.copyOf()
        }
    }

    override fun reset(source: ResponseCode) {
        response = ResponseCode.Builder(source).build()
    }

    override fun matches(emvTransactionData: TearingRecoveryLogMatchingData): Boolean {
        // A match needs the AID to equal the stored name, both descriptors present with equal
        // bytes, and the given version content to equal the stored one (or an empty array when
        // none is stored). A null version Tlv or content never matches.
        return when {
            (emvTransactionData.candidateAid == response.name
                && response.cardFeatureDescriptor.content != null
                && emvTransactionData.cardFeatureDescriptor != null
                && response.cardFeatureDescriptor.content.contentEquals(
                emvTransactionData.cardFeatureDescriptor?.toByteArray()
            ) && emvTransactionData.cardVersionNumber?.content?.contentEquals(
                response.cardFeatureVersionNumber.content ?: ByteArray(0)
            ) == true) -> true
            else -> false
        }
    }

    override fun clear() {
        with(response) {
            cardFeatureDescriptor.clear()
            cardFeatureVersionNumber.clear()
            tlvs.clear()
            extraTlv?.clear()
            name = null
            sequence = 0
        }
    }

    override fun toString(): String = response.toString()
    /**
     * ResponseCode defines no equals, so two logs are equal only when they hold the same
     * ResponseCode instance.
     */
    override fun equals(other: Any?) = this === other || other is DefaultTearingRecoveryLog && response == other.response
    override fun hashCode(): Int = response.hashCode()
}
