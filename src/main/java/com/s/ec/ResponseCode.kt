/*
 * Carries a stored transaction's AID name, card feature descriptor and version number Tlvs, a
 * TlvItemList, an optional extra Tlv and a sequence number. Instances come only from Builder,
 * which starts either from a tag list and sequence or from an existing ResponseCode. name and
 * sequence stay mutable so a holder can reset them in place.
 */
package com.s.ec

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.CARD_FEATURE_DESCRIPTOR
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.CARD_FEATURE_VERSION_NUMBER
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.dv.toHex
import com.s.eh.TlvItemList as TlvItems

/**
 * Holds all transaction specific data.
 */
class ResponseCode private constructor(
    var name: String?,
    val cardFeatureDescriptor: Tlv,
    val cardFeatureVersionNumber: Tlv,
    val tlvs: TlvItems,
    val extraTlv: Tlv?,
    var sequence: Int

) {
    override fun toString(): String {
        // Fields are joined with commas. The Tlvs render as hex, and a missing extra Tlv renders
        // as null.
        return listOf(
            tlvs.toString(),
            sequence,
            name,
            toHex(cardFeatureDescriptor.toByteArray()),
            toHex(cardFeatureVersionNumber.toByteArray()),
            extraTlv?.let { toHex(it.toByteArray()) }
        ).joinToString()
    }

    class Builder(private val tlvs: TlvItems, private val sequence: Int) {
        var name: String? = null
        var cardFeatureDescriptor =
            Tlv(CARD_FEATURE_DESCRIPTOR.tag())
        var cardFeatureVersionNumber =
            Tlv(CARD_FEATURE_VERSION_NUMBER.tag())
        var extraTlv: Tlv? = null

        /**
         * The descriptor and version byte arrays are copied, so the new entry does not share them
         * with source.
         */
        constructor(source: ResponseCode) : this(
            TlvItems(source.tlvs),
            source.sequence
        ) {
            cardFeatureDescriptor.apply { content = source.cardFeatureDescriptor.content?.copyOf() }
            cardFeatureVersionNumber.apply { content = source.cardFeatureVersionNumber.content?.copyOf() }
            extraTlv = source.extraTlv?.copy()
            name = source.name
        }

        /**
         * The builder's own Tlv objects are passed on, so two builds from one builder share them.
         */
        fun build() = ResponseCode(
            name = name,
            cardFeatureDescriptor = cardFeatureDescriptor,
            cardFeatureVersionNumber = cardFeatureVersionNumber,
            tlvs = tlvs,
            extraTlv = extraTlv,
            sequence = sequence
        )
    }
}
