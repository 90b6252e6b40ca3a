/*
 * Turns each byte into two digits looked up in a sixteen-character table.
 */
package com.support.util

/** Bytes to upper-case hex, two digits per byte. */
object HexEncoder {
    private val DIGITS = "0123456789ABCDEF".toCharArray()

    @JvmStatic
    fun encode(data: ByteArray): String {
        val out = CharArray(data.size * 2)
        data.forEachIndexed { i, b ->
            val v = b.toInt() and 0xFF
            out[2 * i] = DIGITS[v ushr 4]
            out[2 * i + 1] = DIGITS[v and 0x0F]
        }
        return String(out)
    }
}
