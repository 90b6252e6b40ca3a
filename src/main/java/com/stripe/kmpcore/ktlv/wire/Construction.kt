/*
 * Classifies a data object's form from the 0x20 bit of its tag's leading byte: clear means
 * primitive, set means constructed.
 */
package com.stripe.kmpcore.ktlv.wire

/**
 * Whether a [TlvDataObject] has primitive or constructed form
 */
enum class Construction {
  PRIMITIVE,
  CONSTRUCTED;

  internal companion object {
    internal fun fromLeadingByte(leadingByte: UByte): Construction {
      // The mask leaves only 0x00 or 0x20, so the else branch is never taken.
      return when ((leadingByte and 0b00100000.toUByte())) {
        0b00000000.toUByte() -> PRIMITIVE
        0b00100000.toUByte() -> CONSTRUCTED
        else -> error("unreachable pattern")
      }
    }
  }
}
