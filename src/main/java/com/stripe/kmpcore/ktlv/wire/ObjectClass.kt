package com.stripe.kmpcore.ktlv.wire

/**
 * Corresponds to the TLV tag class. Indicates the uniqueness requirements of the tag value.
 */
enum class ObjectClass {
  UNIVERSAL, APPLICATION, CONTEXT_SPECIFIC, PRIVATE;

  internal companion object {

    internal fun fromLeadingByte(leadingByte: UByte): ObjectClass {
      // The top two bits of the leading byte select the class, so 0x9F is context-specific and
      // 0x5F is application.
      return when ((leadingByte and 0b11000000.toUByte())) {
        0b00000000.toUByte() -> UNIVERSAL
        0b01000000.toUByte() -> APPLICATION
        0b10000000.toUByte() -> CONTEXT_SPECIFIC
        0b11000000.toUByte() -> PRIVATE
        else -> error("unreachable pattern")
      }
    }
  }
}
