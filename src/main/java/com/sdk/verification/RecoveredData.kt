package com.sdk.verification

import com.payment.bytes.ByteSlicer
import com.transaction.recovered.SegmentedRecord

/**
 * Signed Dynamic Application Data as recovered with the ICC public key (EMV Book 2, 6.5.2):
 * header 6A, signed data format, hash algorithm indicator, dynamic data length and bytes, pad
 * pattern, 20-byte hash, trailer BC. Fields past the end of short data are empty.
 */
class RecoveredData(private val bytes: ByteArray, private val parser: ByteSlicer, val isOnline: Boolean) :
    SegmentedRecord {
    private var offset = 0
    val header = next(1)
    val signedDataFormat = next(1)
    val hashAlgorithmIndicator = next(1)
    val dynamicDataLength = next(1)
    val dynamicData = IccDynamicData(next(dynamicDataLength.firstOrNull()?.toInt()?.and(0xFF) ?: 0))
    val padPattern = next(bytes.size - offset - 21)
    val hash = next(20)
    val trailer = next(1)

    private fun next(count: Int): ByteArray {
        val start = minOf(offset, bytes.size)
        offset = minOf(start + maxOf(count, 0), bytes.size)
        return parser.slice(bytes, start, offset)
    }

    override fun readFirstSegment() = header
    override fun readSecondSegment() = signedDataFormat
    override fun readLastSegment() = trailer

    /** The hash (20 bytes) the computed one must equal. */
    val checksum get() = hash

    /**
     * The hash algorithm indicator with those supported (01, SHA-1), and the transaction data hash
     * code and Application Cryptogram of the dynamic data.
     */
    val entry = Entry(setOf(1), hashAlgorithmIndicator.firstOrNull()?.toInt() ?: -1, dynamicData.digest, dynamicData.cryptogram)

    class Entry(val allowed: Set<Int>, val current: Int, val digest: ByteArray, val result: ByteArray)
}
