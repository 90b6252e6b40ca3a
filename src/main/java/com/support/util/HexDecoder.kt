package com.support.util

/** Hex text (either case, even length) to bytes; an odd length or a non-hex digit throws. */
object HexDecoder {
    @JvmStatic
    fun decode(hex: String): ByteArray {
        require(hex.length % 2 == 0) { "Hex string of odd length" }
        return ByteArray(hex.length / 2) {
            val hi = Character.digit(hex[2 * it], 16)
            val lo = Character.digit(hex[2 * it + 1], 16)
            require(hi >= 0 && lo >= 0) { "Not a hex digit at ${2 * it}" }
            ((hi shl 4) or lo).toByte()
        }
    }
}
