/*
 * Converts between bytes and other forms: uppercase hex text, packed BCD digits, BER-style length
 * prefixes, bit arrays and nibbles. Every function is top-level and keeps no state. The byte and
 * array hex encoders both build on toHexDigits. encodeDecimal scales its value and passes it to
 * toBcd. Decoding goes the other way: toDecimal reads through toLong, which reads through
 * toNibbles.
 */
@file:JvmName("ByteUtils")

package com.s.dv

import java.math.BigDecimal
import kotlin.math.pow

/**
 * Maps the unsigned byte to two uppercase hex characters, high nibble first; e.g. -1 becomes 255
 * and gives "FF".
 */
fun toHexDigits(b: Byte): CharSequence {
    val i = b.toUnsigned()
    return StringBuilder(2)
        .apply {
            append("0123456789ABCDEF"[i ushr 4])
            append("0123456789ABCDEF"[i and 0x0F])
        }
}

fun toHex(b: Byte): String =
    toHexDigits(b).toString()

/**
 * Writes value big-endian and right-aligned in size bytes; e.g. 0x1234 with size 3 gives 00 12 34.
 * High bytes that do not fit are dropped, and a zero or negative value leaves all zeros.
 */
fun intToBytes(value: Int, size: Int): ByteArray {
    val data = ByteArray(size)
    var initialValue = value
    var current: Int = size
    while (initialValue > 0 && --current >= 0) {
        data[current] = (initialValue and 0xFF).toByte()
        initialValue = initialValue.ushr(8)
    }
    return data
}

/**
 * Big endian representation of the length.
 * e.g. if value == 256, return a ByteArray of [ -126, 1, 0 ]
 */
fun encodeLength(value: Int): ByteArray =
    if (value < 128) {
        ByteArray(1).also {
            for (i in it.indices) {
                it[i] = value.toByte()
            }
        }
    } else {
        // Collects the value's bytes least significant first, then copies them back in reverse
        // order behind a leading count byte.
        var initialValue = value
        var intermediateData = ByteArray(4)
        var index = 0
        while (initialValue > 0) {
            intermediateData[index++] = (initialValue and 0xFF).toByte()
            initialValue = initialValue.ushr(8)
        }
        val data = ByteArray(index + 1)
        @Suppress("UNUSED_VARIABLE")
        for (i in data.indices) {
            data[i] = intermediateData[index - i]
        }
        // Slot 0 was filled from an empty slot by the loop above and is replaced here by 0x80 plus
        // the number of length bytes.
        data[0] = (0x80 or index).toByte()
        data
    }

fun toBcd(value: Int, size: Int): ByteArray =
    toBcd(value.toLong(), size)

/**
 * Packs two decimal digits per byte, right-aligned, with the tens digit in the high nibble; e.g.
 * 1234 with size 3 gives 00 12 34. High digits that do not fit are dropped, and a zero or negative
 * value gives all zeros.
 */
fun toBcd(value: Long, size: Int): ByteArray {
    val chars = ByteArray(size)
    var initialValue = value
    var current: Int = size
    while (initialValue > 0 && --current >= 0) {
        val lowestDigit = initialValue % 10
        val highestDigit = initialValue / 10 % 10
        initialValue /= 100
        chars[current] = (highestDigit.shl(4) or lowestDigit).toByte()
    }
    return chars
}

/**
 * Only uppercase A-F are accepted, so lowercase hex throws. An odd trailing character is ignored
 * because the output holds length / 2 bytes.
 */
fun parseHex(hex: String): ByteArray {
    val cleanHex = hex.trim()
    if (cleanHex.isBlank()) {
        return ByteArray(0)
    }

    val bin = ByteArray(cleanHex.length.ushr(1))
    var i = 0
    var j = 0
    while (i < bin.size) {
        val l = cleanHex[j++]
        val r = cleanHex[j++]

        val l_ = "0123456789ABCDEF".indexOf(l)
        val r_ = "0123456789ABCDEF".indexOf(r)
        if (l_ < 0 || r_ < 0) {
            throw IllegalArgumentException(
                "String is not a hexadecimal: \"$cleanHex\"}"
            )
        }
        bin[i] = (l_.shl(4) or r_).toByte()
        i += 1
    }
    return bin
}

/**
 * Gives one byte per character holding its nibble value, e.g. "1A" becomes 01 0A; a character
 * outside uppercase hex becomes -1.
 */
fun hexCharsToBytes(hexString: String): ByteArray =
    hexString
        .toCharArray()
        .map { char -> "0123456789ABCDEF".indexOf(char).toByte() }
        .toByteArray()

/**
 * Encode a decimal number with given precision into bcd format.
 */
fun encodeDecimal(decimal: BigDecimal, size: Int, precision: Int): ByteArray {
    // toLong truncates the scaled value; e.g. 12.345 with precision 2 gives 1234, then BCD 12 34.
    val multiplied = decimal.multiply(BigDecimal.valueOf(10.0.pow(precision))).toLong()
    return toBcd(multiplied, size)
}

/**
 * Index 0 holds the least significant bit; e.g. 0x05 gives true, false, true, then five false.
 */
fun toBits(b: Byte): BooleanArray {
    var i1 = b.toInt()
    val booleans = BooleanArray(8)
    var idx: Int = 0
    repeat(8) {
        booleans[idx++] = i1 and 1 != 0
        i1 = i1.ushr(1)
    }
    return booleans
}

/**
 * Inverse of toBits: walking from the last index down leaves bits[0] as the least significant bit.
 */
fun fromBits(bits: BooleanArray): Int {
    var butt = 0
    for (idx in bits.indices.reversed()) {
        butt = butt shl 1
        butt = butt or if (bits[idx]) 1 else 0
    }
    return butt
}

fun Byte.toUnsigned(): Int = toInt() and 0xff

fun toHex(bytes: ByteArray): String {
    val sb = StringBuilder(bytes.size * 2)
    for (b in bytes) {
        sb.append(toHexDigits(b))
    }
    return sb.toString()
}

/**
 * Each byte is a digit value, not an ASCII code, and endIndex is inclusive; bytes 1, 2, 3 over
 * 0..2 give 123.
 */
fun parseDecimal(byteArray: ByteArray, startIndex: Int, endIndex: Int): Int {
    if (startIndex > endIndex) {
        return 0
    }
    var result = 0
    for (i in startIndex..endIndex) {
        result = result * 10 + byteArray[i]
    }
    return result
}

/**
 * The high nibble comes first, so 0x12 gives 01 02.
 */
fun toNibbles(bytes: ByteArray): ByteArray {
    val result = ByteArray(bytes.size shl 1)
    for ((index, value) in bytes.withIndex()) {
        result[index shl 1] = ((value.toInt() ushr 4) and 15).toByte()
        result[(index shl 1) + 1] = (value.toInt() and 15).toByte()
    }
    return result
}

/**
 * Reads each nibble as a decimal digit, so BCD 12 34 gives 1234.
 */
fun toLong(byteArray: ByteArray): Long {
    var acc = 0L
    for (b in toNibbles(byteArray)) {
        acc = acc * 10L + b
    }
    return acc
}

/**
 * E.g. BCD 12 34 with 2 decimal places gives 12.34.
 */
fun toDecimal(byteArray: ByteArray, decimalPlaces: Int): Double =
    toLong(byteArray) / 10.0.pow(decimalPlaces)
