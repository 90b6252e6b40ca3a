package com.stripe.kmpcore.ktlv.wire

object Parser {

  /**
   * bytesConsumed lets callers advance past this item to the next field.
   */
  data class Decoded<T>(val value: T, val bytesConsumed: Int)

  /**
   * @param startIndex The index within [input] indicating where to start parsing. The beginning of the tag.
   */
  internal fun tagFromByteArray(
    input: ByteArray,
    startIndex: Int
  ): Result<Decoded<Tag>> = runCatching {

    /**
     * Fails inside runCatching, so an out-of-range start index becomes a failed Result rather than
     * a throw.
     */
    require(input.size > startIndex) { "Tag start index $startIndex beyond bounds ${input.size}" }
    val inputIterator = input.asSequence().drop(startIndex).iterator()
    var bytesConsumed = 0

    val firstByte = inputIterator.next()
    bytesConsumed++

    // Unless all five lower bits are set, the tag is a single byte.
    if ((firstByte.toUByte() and 0b00011111.toUByte()) != 0b00011111.toUByte()) {
      return@runCatching Decoded(
        value = Tag.fromByteArrayUnchecked(byteArrayOf(firstByte)),
        bytesConsumed = bytesConsumed
      )
    }

    val multiByteTagBytes = mutableListOf(firstByte)

    while (inputIterator.hasNext()) {
      val subsequentTagByte = inputIterator.next()
      bytesConsumed++
      multiByteTagBytes.add(subsequentTagByte)

      // If the upper bit is not set then this is the last byte in the tag.
      if ((subsequentTagByte.toUByte() and 0b10000000.toUByte().inv()) == 0.toUByte()) {
        return@runCatching Decoded(
          value = Tag.fromByteArrayUnchecked(multiByteTagBytes.toByteArray()),
          bytesConsumed = bytesConsumed
        )
      }
    }

    /**
     * Reached when every byte after the first has its high bit set, so the tag never ends.
     */
    throw IllegalArgumentException("Tag unexpected end of input beginning at $startIndex")
  }

  /**
   * @param startIndex The index within [input] indicating where to start parsing. The beginning of the length.
   */
  internal fun lengthFromByteArray(
    input: ByteArray,
    startIndex: Int
  ): Result<Decoded<Int>> = runCatching {
    require(input.size > startIndex) { "Length start index $startIndex beyond bounds ${input.size}" }
    val inputIterator = input.asSequence().drop(startIndex).iterator()
    var bytesConsumed = 0

    val firstByte = inputIterator.next()
    bytesConsumed++

    // If the high bit is not set then this is the complete length.
    if ((firstByte.toUByte() and 0b10000000.toUByte()) != 0b10000000.toUByte()) {
      // A short-form length covers only 0 to 127, so the signed conversion cannot go negative
      // here.
      return@runCatching Decoded(
        value = firstByte.toInt(),
        bytesConsumed = bytesConsumed
      )
    }

    // For example, 0x82 means the next two bytes hold the length, big-endian.
    val numberOfExtraBytes = firstByte.toInt() and 0b01111111 // The lower seven bits count the following length bytes.

    require(numberOfExtraBytes > 0) { "Multi-byte length field at $startIndex is empty and does not encode a length" }
    // At most three bytes keeps the value below 2^24, so the Int never overflows or turns
    // negative.
    require(numberOfExtraBytes <= 3) { "Multi-byte length field at $startIndex is $numberOfExtraBytes bytes long which exceeds the parser limit of 3" }

    var length = 0

    for (i in numberOfExtraBytes downTo 1) {
      require(inputIterator.hasNext()) { "Unexpected end of length beginning at $startIndex" }
      val nextByte = inputIterator.next()
      bytesConsumed++
      length = length shl 8
      // Masking with 0xFF stops sign extension of bytes at or above 0x80 from setting the upper
      // bits.
      length = length or nextByte.toInt().and(0b11111111)
    }

    Decoded(
      value = length,
      bytesConsumed = bytesConsumed
    )
  }

  /**
   * [TlvDataObject] supports lengths encoded in up to three bytes. Parsers encountering data objects
   * with longer lengths will throw an exception.
   *
   * @param startIndex The index within [input] indicating where to start parsing. The beginning of the tag.
   */
  internal fun tlvDataObjectFromByteArray(
    input: ByteArray,
    startIndex: Int
  ): Result<Decoded<TlvDataObject>> = runCatching {

    var bytesConsumed = 0

    val (tag, tagSize) = tagFromByteArray(input, startIndex).getOrThrow()
    bytesConsumed += tagSize

    // The length starts right after the tag, whatever number of bytes the tag took.
    val (length, lengthSize) = lengthFromByteArray(input, startIndex + bytesConsumed).getOrThrow()
    bytesConsumed += lengthSize

    val bytesAvailable = input.size - startIndex - bytesConsumed
    // Checked before copying so a truncated object fails with a clear message instead of an index
    // error.
    require(bytesAvailable >= length) {
      "Unexpected end of BER-TLV data object beginning at $startIndex -- object requires $length bytes of data but only $bytesAvailable is present"
    }
    val value = input.copyOfRange(startIndex + bytesConsumed, startIndex + bytesConsumed + length)
    bytesConsumed += length

    return@runCatching Decoded(
      value = TlvDataObject(
        tag = tag,
        value = value
      ),
      bytesConsumed = bytesConsumed
    )
  }

  /**
   * [TlvDataObject] supports lengths encoded in up to three bytes. Parsers encountering data objects
   * with longer lengths will throw an exception.
   *
   * @param startIndex The index within [input] indicating where to start parsing.
   *
   * If any portion of [input] fails to parse then no [TlvObjectList] is returned.
   */
  internal fun tlvObjectListFromByteArray(
    input: ByteArray,
    startIndex: Int
  ): Result<Decoded<TlvObjectList>> = runCatching {

    // A start index equal to the size is allowed and yields an empty list with zero bytes
    // consumed.
    require(input.size >= startIndex) { "TLV object list start index $startIndex beyond bounds ${input.size}" }
    val dataObjects = mutableListOf<TlvDataObject>()
    var bytesConsumed = 0

    while (startIndex + bytesConsumed < input.size) {

      // Zero bytes between data objects are treated as padding and skipped.
      if (input[startIndex + bytesConsumed] == 0x00.toByte()) {
        bytesConsumed += 1
        continue
      }

      // Any failing object fails the whole list, because getOrThrow rethrows inside runCatching.
      val (tlvDataObject, tlvDataObjectSize) = tlvDataObjectFromByteArray(input, startIndex + bytesConsumed).getOrThrow()
      dataObjects.add(tlvDataObject)
      bytesConsumed += tlvDataObjectSize
    }
    return@runCatching Decoded(
      value = TlvObjectList(dataObjects = dataObjects),
      bytesConsumed = bytesConsumed
    )
  }
}
