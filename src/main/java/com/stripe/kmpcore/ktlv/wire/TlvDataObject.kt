package com.stripe.kmpcore.ktlv.wire

/**
 * A data object that has been parsed from a byte array.
 *
 * Contains a [Tag] and the value of the data object.
 */
data class TlvDataObject(
    val tag: Tag,
    val value: ByteArray
) {
    /**
     * The length of the data object value: [value].size
     */
    val length: Int = value.size

    /**
     * Whether this TLV is marked as a constructed TLV in the [tag]
     */
    val isConstructed: Boolean = tag.construction == Construction.CONSTRUCTED

    /**
     * If the TLV [isConstructed], get the contained TLV object list, or null otherwise.
     *
     * Parses the value as a list of TLVs. Will throw if the value does not successfully parse as a list of TLVs.
     *
     * @throws IllegalArgumentException if the TLV [isConstructed] but the value is not parseable as a list of TLVs
     */
    @Throws(IllegalArgumentException::class)
    fun constructedObjectList(): TlvObjectList? = if (isConstructed) {
        // This is parsed on every call and is not cached. A malformed value throws here instead of
        // returning null.
        TlvObjectList.fromByteArrayOrThrow(value)
    } else {
        null
    }

    /**
     * Formatted as [tag][length][value], as hexadecimal strings.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String {
        val tagString = tag.toString()

        var lengthString = when {
            // one byte to encode length
            length < 128 -> length.toString(16).uppercase()
            // two bytes to encode length
            length < 256 -> "81" + length.toString(16).uppercase()
            // three bytes to encode length: 0x82 marker followed by the big-endian length
            length < 65536 -> byteArrayOf(
                0x82.toByte(),
                (length shr 8).toByte(),
                length.toByte()
            ).toHexString(HexFormat.UpperCase)

            else -> throw IllegalArgumentException("TLV value longer than 65535 bytes is not supported!")
        }
        // The length field is hex-encoded, so a short form such as 5 gives "5"; padding it to "05"
        // keeps the length as whole bytes. The longer forms already come out with an even number
        // of digits.
        if (lengthString.length % 2 == 1) {
            lengthString = "0$lengthString"
        }

        val valueString = value.toHexString(HexFormat.UpperCase)

        // The capacity is the exact output size, since every value byte becomes two hex
        // characters.
        return StringBuilder(
            tagString.length + lengthString.length + (value.size * 2)
        ).append(tagString)
            .append(lengthString)
            .append(valueString)
            .toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TlvDataObject) return false

        // Arrays are compared by content, not by reference. The data-class default would otherwise
        // make two objects holding equal bytes unequal.
        return tag == other.tag && value.contentEquals(other.value)
    }

    override fun hashCode(): Int {
        // This must stay consistent with equals: the tag combined with the array content hash, so
        // equal objects always hash the same.
        var result = tag.hashCode()
        result = 31 * result + value.contentHashCode()
        return result
    }

    companion object {
        /**
         * Parse a [TlvDataObject] from the provided bytes.
         *
         * @throws IllegalArgumentException if the byte array is empty, there were extra bytes
         * after the data object or parsing the data object fails
         * @see constructedObjectList to parse the value as a TLV object list
         */
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun fromByteArrayOrThrow(bytes: ByteArray): TlvDataObject {
            require(bytes.isNotEmpty()) { "TLV data object byte array cannot be empty" }
            // Parsing starts at offset 0. The returned count is the number of bytes consumed by
            // the first object only, so trailing data is detected below rather than by the parser.
            val (dataObject, bytesParsed) = Parser.tlvDataObjectFromByteArray(bytes, 0).getOrThrow()
            // A well-formed object followed by junk, for example a 5-byte object inside a 7-byte
            // array, is rejected here with "An extra 2 bytes".
            require(bytesParsed == bytes.size) {
                "An extra ${bytes.size - bytesParsed} bytes of data are present " +
                    "after the end of the TLV data object"
            }

            return dataObject
        }

        /**
         * Parse a [TlvDataObject] from the provided hex-encoded bytes.
         *
         * @throws IllegalArgumentException if the string is not valid hex, did not only contain
         * a single data object, or an unrecoverable error occurred trying to parse the string
         * @see fromByteArrayOrThrow(ByteArray) for more info
         */
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun fromStringOrThrow(input: CharSequence): TlvDataObject {
            return fromByteArrayOrThrow(TextUtils.byteArrayFromHexStringOrThrow(input))
        }
    }
}
