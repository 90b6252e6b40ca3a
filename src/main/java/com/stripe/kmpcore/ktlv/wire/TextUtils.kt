/*
 * Converts hex text into bytes, with each pair of digits giving one byte and the first digit of
 * the pair as the high four bits.
 */
package com.stripe.kmpcore.ktlv.wire

import kotlin.text.digitToInt

internal object TextUtils {

  internal fun byteArrayFromHexStringOrThrow(input: CharSequence): ByteArray {
    // Empty input returns an empty array before the even-length and digit checks run.
    if (input.isEmpty()) {
      return ByteArray(0)
    }
    require(input.length % 2 == 0) { "Input string (length ${input.length}) must be a multiple of 2 characters long"}
    require(input.all { it.isHexDigit() }) { "Input string contains invalid (non-hexadecimal) characters" }

    // For example, "1F" becomes (1 shl 4) or 15, which is 31.
    return input.asSequence()
      .windowed(size = 2, step = 2)
      .map {
        (it[0].digitToInt(radix = 16) shl 4)
          .or(it[1].digitToInt(radix = 16))
          .toByte()
      }
      .toList()
      .toByteArray()
  }
}
