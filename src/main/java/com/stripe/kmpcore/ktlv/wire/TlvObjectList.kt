package com.stripe.kmpcore.ktlv.wire

/**
 * A list of [TlvDataObject]s.
 *
 * Always contains a contiguous list of objects parsed from the byte array.
 */
data class TlvObjectList internal constructor(
    internal val dataObjects: List<TlvDataObject>
) : List<TlvDataObject> by dataObjects {
    /**
     * Return the first [TlvDataObject] in the list matching the specified [tag], or null if there is no match.
     */
    fun firstWith(tag: Tag): TlvDataObject? = firstOrNull { it.tag == tag }

    /**
     * Formatted as a list of objects, formatted as specified in [TlvDataObject.toString]
     */
    override fun toString(): String = this.joinToString("")

    companion object {
        /**
         * Parse a [TlvObjectList] from the provided bytes.
         *
         * @throws IllegalArgumentException if parsing the list of data objects fails
         */
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun fromByteArrayOrThrow(bytes: ByteArray): TlvObjectList {
            // Only the parsed list is returned; the byte count from the result is dropped. Unlike
            // the single-object parser, there is no check here for empty input.
            return Parser.tlvObjectListFromByteArray(bytes, 0).getOrThrow().value
        }

        /**
         * Parse a [TlvObjectList] from the provided hex string.
         *
         * @throws IllegalArgumentException if the string is not valid hex or an unrecoverable error
         * occurred trying to parse the string
         * @see fromByteArrayOrThrow(ByteArray) for more info
         */
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun fromStringOrThrow(input: CharSequence): TlvObjectList {
            // Hex decoding errors surface as IllegalArgumentException before any TLV parsing
            // starts.
            return fromByteArrayOrThrow(TextUtils.byteArrayFromHexStringOrThrow(input))
        }
    }
}
