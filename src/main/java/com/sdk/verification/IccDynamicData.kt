package com.sdk.verification

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/**
 * The ICC dynamic data field of the recovered signed data; for CDA (EMV Book 2, 6.6.1): ICC
 * Dynamic Number length and bytes, Cryptogram Information Data, Application Cryptogram (8), Transaction
 * Data Hash Code (20). Fields past the end are empty.
 */
class IccDynamicData(val raw: ByteArray) {
    private val numberEnd = minOf(1 + (raw.firstOrNull()?.toInt()?.and(0xFF) ?: 0), raw.size)
    private fun part(from: Int, count: Int) = raw.copyOfRange(minOf(from, raw.size), minOf(from + count, raw.size))

    val number = part(1, numberEnd - 1)
    val id = part(numberEnd, 1)
    val cryptogram = part(numberEnd + 1, 8)
    val digest = part(numberEnd + 9, 20)

    /** ICC Dynamic Number (9F4C), CID (9F27) and Application Cryptogram (9F26). */
    val tlvs = listOf(Tlv("9F4C", number), Tlv("9F27", id), Tlv("9F26", cryptogram))
}
