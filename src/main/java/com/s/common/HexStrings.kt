package com.s.common

private const val HEX_DIGITS = "0123456789ABCDEF"

/** Two upper-case hex digits of the byte, e.g. 0x24 gives "24". */
fun Byte.toHex(): String {
    val i = toInt() and 0xFF
    return "${HEX_DIGITS[i ushr 4]}${HEX_DIGITS[i and 0x0F]}"
}

/** Two hex digits per byte, e.g. "2406" gives 0x24 0x06; an odd length or a non-hex digit throws. */
fun String.hexToBytes(): ByteArray {
    require(length % 2 == 0) { "Odd number of hex digits: $length" }
    return ByteArray(length / 2) { i ->
        ((Character.digit(this[2 * i], 16) shl 4) or Character.digit(this[2 * i + 1], 16)).also {
            require(it >= 0) { "Not a hex string: $this" }
        }.toByte()
    }
}
