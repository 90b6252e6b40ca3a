package com.support.types

import com.support.util.HexEncoder

/**
 * A value held as bytes that can be wiped when no longer needed.
 */
interface ByteData {
    fun toByteArray(): ByteArray

    fun clear()

    /** The bytes as upper-case hex. */
    fun format(): String = Hex.toHexString(this)

    object Hex {
        @JvmStatic
        fun toHexString(data: ByteData): String = HexEncoder.encode(data.toByteArray())
    }
}
