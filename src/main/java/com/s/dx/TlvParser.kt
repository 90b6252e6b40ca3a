/*
 * Parses BER-TLV byte data into Tlv objects and finds single tag values. parseTlvs walks the data
 * in two steps. tagSize, using isMultiByteTag and countTagBytes, sizes each tag, then parseElement
 * reads the length through parseLength and slices the value. findValue instead hex-encodes the
 * whole array and searches for the tag text through locate. Both paths clamp value slices to the
 * data, so a declared length that runs past the end yields a shorter value. decodeString and
 * cipherKey serve only the failure path of findTagValue.
 */
@file:JvmName("TlvParser")

package com.s.dx

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.cipher.CipherState
import com.sdk.reflect.ReflectionCache
import com.s.report.ErrorReporter
import com.s.util.Hex as HexEncoding
import com.s.dv.toUnsigned
import java.lang.reflect.Method
import kotlin.math.roundToInt

/**
 * Read only by decodeString, where it is combined with a constant.
 */
private var cipherKey = 5171885683977868178L

fun findValue(data: ByteArray, tag: String): ByteArray? =
    findTagValue(data, tag)

/**
 * Returns a flat list in data order; an empty or all-zero array gives an empty list. includeNested
 * makes a constructed element's children follow it in the list, and isLong reaches parseLength as
 * considerAsLength.
 */
fun parseTlvs(
    data: ByteArray,
    includeNested: Boolean = true,
    isLong: Boolean = true
): List<Tlv> {
    val tlvs = mutableListOf<Tlv>()

    if (data.isAllZero()) {
        return tlvs
    }

    var offset = 0

    while (offset < data.size) {

        var tagLength = data.tagSize(offset)

        // A 0xFF first byte of a multi-byte tag is skipped, and the tag is shortened by one byte
        // to match.
        if (tagLength > 1) {
            when (data[offset]) {
                (-1).toByte() -> {
                    offset++
                    tagLength--
                }
            }
        }

        val (tlv, dataLength) = parseElement(data, offset, tagLength, isLong)
        tlvs += tlv

        // Primitive elements, or any element when includeNested is off, jump to the index the Tlv
        // reports as its last byte. Constructed elements step over only their tag and length, so
        // their value is parsed as further elements.
        if (!includeNested || !tlv.isConstructed()) {
            offset = tlv.getLastByteIndex()
        } else {
            offset += tagLength + dataLength.bytesForStorage
        }
    }

    return tlvs
}

/**
 * With no tags every element is returned, nested ones included; otherwise an element's tag must
 * equal one of the given strings exactly.
 */
fun filterByTag(data: ByteArray, vararg tags: String): List<Tlv> {
    val parsedTlvs = parseTlvs(data)
    if (tags.isEmpty()) {
        return parsedTlvs
    }
    return parsedTlvs.filter { tag -> tags.contains(tag.tag) }
}

/**
 * Decodes an encoded string and stores the result in result[0].
 */
private fun decodeString(seed: Int, encoded: String?, result: Array<Any?>) {
    val chars = encoded?.toCharArray()
    val state = CipherState()
    val decoded = CipherState.prepare(cipherKey xor 0x5fbcc10d5a9d2b86L, chars, seed)
    state.position = 4
    // The first four characters are kept only as mixing input. Each later character is replaced by
    // the first reflected method's result, which is given three values: the character xored with
    // one of the first four, its distance from index 4, and cipherKey.
    while (state.position < decoded.size) {
        state.offset = state.position - 4
        val index = state.position
        val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
        val offset = state.offset.toLong()
        val key = cipherKey
        try {
            var method = ReflectionCache.lookup(-118489622)
            if (method == null) {
                method = ReflectionCache.resolve(
                    46562 - TextUtils.indexOf("", '0'),
                    (24400 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                    TextUtils.indexOf("", '0', 0) + 43,
                    -1037333873,
                    false,
                    "",
                    arrayOf(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                )
            }
            decoded[index] = (method as Method).invoke(null, mixed, offset, key) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Nothing else in the loop changes state.position, so the loop ends only if this second
        // reflected call advances it.
        try {
            var method = ReflectionCache.lookup(-1165997974)
            if (method == null) {
                method = ReflectionCache.resolve(
                    TextUtils.indexOf("", "") + 53643,
                    View.MeasureSpec.getSize(0).toChar(),
                    TextUtils.getCapsMode("", 0, 0) + 32,
                    -2143011057,
                    false,
                    "",
                    arrayOf(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    result[0] = String(decoded, 4, decoded.size - 4)
}

/**
 * Counts the tag bytes at index: 1 for a single-byte tag, otherwise 1 plus countTagBytes of the
 * bytes after it; e.g. 9F 02 gives 2 and 9F 81 01 gives 3.
 */
fun ByteArray.tagSize(index: Int): Int {
    val tagLength = if (isMultiByteTag(this[index])) {
        countTagBytes(this.copyOfRange(index + 1, this.size))
    } else {
        0
    }
    return 1 + tagLength
}

fun parseElement(
    data: ByteArray,
    tlvStartIndex: Int,
    tagLength: Int,
    isLong: Boolean
): Pair<Tlv, DataLength> {

    // Clamped because a multi-byte tag starting on the last byte reports a size one past the end.
    val tagStartIndex = (tlvStartIndex + tagLength).coerceAtMost(data.size)

    val tag = data.copyOfRange(tlvStartIndex, tagStartIndex)
        .let(HexEncoding::encode)


    val dataLength = data.copyOfRange(tagStartIndex, data.size)
        .let { parseLength(it, isLong) }

    val dataStartIndex = tagStartIndex + dataLength.bytesForStorage

    // dataStartIndex never exceeds data.size, because parseLength caps bytesForStorage at the
    // bytes it is given. The clamp keeps only bytes that exist; e.g. length 6 with 4 bytes left
    // takes 4.
    val valueLength = dataLength.lengthValue.coerceIn(0, data.size - dataStartIndex)

    val dataEndIndex = dataStartIndex + valueLength

    // For 9F 02 06 and six more bytes at offset 0, the tag is the hex of 9F 02, the length is 6 in
    // one byte, the value spans bytes 3 to 8, and the end index is 9.
    return Tlv(
        tag,
        data.copyOfRange(dataStartIndex, dataEndIndex),
        dataEndIndex,
        valueLength
    ) to dataLength
}

private fun findTagValue(data: ByteArray, tag: String): ByteArray? {
    // A missing tag gives null, because an empty DataRegion holds no bytes.
    return try {
        data.locate(tag).dataBytes
    } catch (e: Throwable) {
        // On any failure the result is null, but only after a method named by decodeString's
        // output is called on the throwable. A failure there is rethrown, its cause first.
        val reporter = ErrorReporter.Companion
        val message = try {
            val name = arrayOfNulls<Any>(1)
            decodeString(Gravity.getAbsoluteGravity(0, 0), "", name)
            Throwable::class.java.getMethod(name[0] as String).invoke(e)
        } catch (e1: Throwable) {
            throw e1.cause ?: e1
        }
        val details = arrayOf(tag, data, message)
        null
    }
}

/**
 * startFrom counts hex characters, not bytes. The first case-insensitive text match is used even
 * if it lies inside a value or straddles a byte. Its hex position is halved rounding up, so 3
 * becomes byte 2.
 */
fun ByteArray.locate(
    tag: String,
    startFrom: Int = 0,
    isCountable: Boolean = false,
): DataRegion {
    val hexString = HexEncoding.encode(this)
    val halfLength: Int = tag.length.halvedRoundingUp()

    val index = hexString
        .indexOf(tag, startFrom, ignoreCase = true)
        .toByteIndex()

    // With isCountable the tag must open the data, and startsWith compares case-sensitively.
    if (tag.check(isCountable, hexString) || index.isNegative()) {
        return DataRegion()
    }

    // halfLength is the tag's byte count, so this points at the first length byte; e.g. tag 9F02
    // found at byte 1 gives index 3.
    val calculatedIndex = index + halfLength

    // A tag at the very end has no length byte, so an empty region is returned.
    if (calculatedIndex >= size) {
        return DataRegion()
    }

    val dataLength = copyOfRange(calculatedIndex, size)
        .let { parseLength(it) }

    val dataLengthStartIndex = calculatedIndex + dataLength.bytesForStorage

    // The value is clamped as in parseElement, so a length past the end gives only the remaining
    // bytes.
    val nullBytes = copyOfRange(
        fromIndex = dataLengthStartIndex,
        toIndex = dataLengthStartIndex + dataLength.lengthValue.coerceIn(0, size - dataLengthStartIndex)
    )

    return DataRegion(nullBytes, dataLength)
}

private fun Int.isNegative(): Boolean =
    this < 0


private fun String.check(isCountable: Boolean, hexString: String): Boolean =
    isCountable && !hexString.startsWith(this)

/**
Half the number, always rounded up
 **/
private fun Int.halvedRoundingUp(): Int =
    (this / 2.0f).roundToInt()

/**
Half of a non-negative hex index, always rounded up; a negative index stays as it is
 **/
private fun Int.toByteIndex(): Int =
    if (this >= 0) (this / 2.0f).roundToInt() else this

/**
 * Reads a BER length from the start of byteString. With considerAsLength false, a set high bit is
 * not read as the long form, so 81 means 129 in one byte.
 */
fun parseLength(byteString: ByteArray, considerAsLength: Boolean = true): DataLength {
    if (byteString.isEmpty()) {
        return DataLength(
            lengthValue = 0,
            bytesForStorage = 0
        )
    }

    val firstByte = byteString[0].toUnsigned()

    val isLong = firstByte and 0x80 == 0x80 && considerAsLength

    // In long form the low seven bits count the length bytes that follow, so 82 means 3 bytes in
    // all.
    val bytesForStorage = if (isLong) 1 + (firstByte xor 0x80) else 1

    // bytesToParse is the shift, in bytes, of the first length byte: one less than the number of
    // length bytes.
    val bytesToParse = if (bytesForStorage <= (byteString.size) && (bytesForStorage > 1)) {
        bytesForStorage - 2
    } else {
        0
    }

    val startIndexToParse = if (isLong) 1 else 0
    // If the declared size exceeds the input, lengthValue stays 0 and bytesForStorage becomes the
    // input size.
    val endIndexToParse = if (bytesForStorage > byteString.size) {
        byteString.size
    } else {
        bytesForStorage
    }

    var lengthValue = 0

    if (bytesForStorage <= byteString.size) {
        // Assembles the value big-endian. For 82 01 00, index 1 shifts 01 left by 8 and index 2
        // adds 00, giving 256 stored in 3 bytes. A short form such as 06 reads index 0 alone.
        for (index in startIndexToParse until endIndexToParse) {
            val byteIndex = bytesToParse - (index - startIndexToParse)
            lengthValue = lengthValue or (byteString[index].toUnsigned() shl (8 * byteIndex))
        }
    }

    return DataLength(lengthValue = lengthValue, bytesForStorage = endIndexToParse)
}

/**
 * True when the low five bits are all set, as in 9F, 5F or BF.
 */
fun isMultiByteTag(firstByte: Byte): Boolean {
    return (firstByte.toInt() and 0x1F) == 0x1F
}

/**
 * Starts at 1 for the final tag byte, which lacks the high bit, and adds one for each leading byte
 * that has it; an empty array gives 1.
 */
fun countTagBytes(bytes: ByteArray): Int {
    var index = 1
    for (byte in bytes) {
        if (byte.hasHighBit()) index++ else break
    }
    return index
}

/**
 * An empty array counts as all zero.
 */
fun ByteArray.isAllZero(): Boolean =
    all { it == 0.toByte() }

/**
 * Zeroes the array in place.
 */
fun ByteArray.clear() =
    this.fill(0)

private fun Byte.hasHighBit(): Boolean =
    this.toInt() and 0x80 == 0x80
