package com.stripe.kmpcore.ktlv.wire

import kotlin.text.HexFormat
import kotlin.text.toHexString

/**
 * Represents the TLV tag. In BER-TLV this is a complex data type though typically it's one, two, or three bytes.
 *
 * You can compare two tags using "referential equality" (`===`) which is a simple Boolean check or using "structural equality"
 * (`==` aka `equals()`) which checks that the Tag representations (in hex characters) are identical.
 */
data class Tag internal constructor(val rawBytes: ByteArray) {

  /**
   * Both properties read only the first byte; the parser never creates an empty tag, and
   * fromByteArrayOrThrow rejects one.
   */
  val objectClass: ObjectClass get() = ObjectClass.fromLeadingByte(rawBytes[0].toUByte())
  val construction: Construction get() = Construction.fromLeadingByte(rawBytes[0].toUByte())

  /**
   * Returns a hexadecimal representation of [rawBytes].
   */
  override fun toString() = rawBytes.toHexString(HexFormat.UpperCase)

  /**
   * Compares contents because the generated data-class equals would compare array references.
   */
  override fun equals(other: Any?) = this === other || (other is Tag && rawBytes.contentEquals(other.rawBytes))
  /**
   * Kept consistent with equals so tags work as map keys and in sets.
   */
  override fun hashCode() = rawBytes.contentHashCode()

  companion object {

    /**
     * Initializes a [Tag] without any input validation.
     */
    internal fun fromByteArrayUnchecked(bytes: ByteArray): Tag = Tag(rawBytes = bytes)

    /**
     * @throws IllegalArgumentException The BER-TLV encoding of the tag is malformed.
     */
    fun fromByteArrayOrThrow(bytes: ByteArray): Tag {
      require(bytes.isNotEmpty()) { "Tag must be a least 1 byte long" }
      // The parser may stop before the end of the array, so the size check below rejects trailing
      // bytes.
      val (tag, bytesConsumed) = Parser.tagFromByteArray(bytes, 0).getOrThrow()
      require(bytesConsumed == bytes.size) {
        "An extra ${bytes.size - bytesConsumed} bytes of data are present after the end of the tag"
      }
      return tag
    }

    /**
     * @throws IllegalArgumentException The input does not represent a valid BER-TLV tag.
     */
    fun fromStringOrThrow(input: CharSequence): Tag {
      // For example, "9f02" becomes bytes 0x9F 0x02, which form one two-byte tag.
      return fromByteArrayOrThrow(TextUtils.byteArrayFromHexStringOrThrow(input))
    }
  }
}
