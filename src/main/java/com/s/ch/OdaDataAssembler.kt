/*
 * Gathers a card's offline data authentication inputs from a ProcessingContext into one
 * OfflineDataAuthenticationData. get reads the card TLV list and cuts the selected candidate's
 * application identifier. It then looks up the CA key index and the issuer and ICC key tags, and
 * asks the context for the matching terminal CA public key through buildKey. A tag missing from
 * the card list comes back as a Tlv holding only that tag, so the result is still built when card
 * data is missing.
 */
package com.s.ch

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.galvevik.data.ProcessingContext
import com.s.eb.Source
import com.shared.util.toHex

class OdaDataAssembler : Source<Any?> {

    companion object {
        private const val AID_LENGTH_FIVE_BYTE = 10
        private const val START_OFFSET = 0
        private const val EMPTY = ""
    }

    /**
     * Both are fixed at construction, so the identifier slice always runs from character 0 to at
     * most character 10.
     */
    private val maxLength: Int
    private val offset: Int

    init {
        maxLength = AID_LENGTH_FIVE_BYTE
        offset = START_OFFSET
    }

    /**
     * Returns the first TLV with a matching tag. With no match it builds a new Tlv from the tag
     * alone, so callers never get null.
     */
    private fun findTlv(tlvList: List<Tlv>, odaData: EmvTag): Tlv {
        return tlvList.find { it.tag == odaData.tag() } ?: Tlv(odaData.tag())
    }

    override fun get(context: ProcessingContext): Any? {

        val tlvList = context.processingData.cardTlvs()

        // Leading part of the selected AID, cut to at most maxLength characters
        val aid = context.processingData.selectedCandidate
            ?.let {
                // For example, a 14-character identifier keeps its first 10 characters, a
                // 6-character one is kept whole, and no selected candidate gives EMPTY.
                val endIndex = minOf(it.applicationIdentifier.length, maxLength)
                it.applicationIdentifier.substring(startIndex = offset, endIndex = endIndex)
            } ?: EMPTY

        val pkIndex = findTlv(tlvList, EmvTag.CERTIFICATION_AUTHORITY_PUBLIC_KEY_INDEX_CARD)

        val billing = context.processingData
        val issuerPublicKeyCertificate =
            findTlv(tlvList, EmvTag.ISSUER_PUBLIC_KEY_CERTIFICATE)
        val issuerPublicKeyExponent = findTlv(
            tlvList, EmvTag.ISSUER_PUBLIC_KEY_EXPONENT
        )
        val issuerPublicKeyRemainder =
            findTlv(tlvList, EmvTag.ISSUER_PUBLIC_KEY_REMAINDER)
        val iccPublicKeyCertificate =
            findTlv(
                tlvList,
                EmvTag.INTEGRATED_CIRCUIT_CARD_ICC_PUBLIC_KEY_CERTIFICATE
            )
        val iccPublicKeyExponent = findTlv(
            tlvList,
            EmvTag.INTEGRATED_CIRCUIT_CARD_ICC_PUBLIC_KEY_EXPONENT
        )

        // If the index TLV has no content, EMPTY is used, so buildKey is still called with the
        // trimmed identifier.
        val value = pkIndex.content?.toHex() ?: EMPTY

        val key = context.buildKey(aid = aid, indexValue = value)

        // The same trimmed identifier string is stored as rid, alongside the key that buildKey
        // returned for it.
        return OfflineDataAuthenticationData(
            processingData = billing,
            issuerPKCertificate = issuerPublicKeyCertificate,
            issuerPKExponent = issuerPublicKeyExponent,
            issuerPkReminder = issuerPublicKeyRemainder,
            iccPKCertificate = iccPublicKeyCertificate,
            iccPkExponent = iccPublicKeyExponent,
            caPkIndex = pkIndex,
            rid = aid,
            caPublicKey = key
        )
    }
}
