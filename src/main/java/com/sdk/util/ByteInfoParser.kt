package com.sdk.util

import com.s.common.hexToBytes
import com.s.dq.StatusByte

/** Reads a bit-field value given as hex into one [StatusByte] per byte. */
object ByteInfoParser {
    @JvmStatic
    fun parseHex(hexString: String): List<StatusByte> = hexString.hexToBytes().map { StatusByte(it) }
}
