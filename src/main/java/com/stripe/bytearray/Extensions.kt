package com.stripe.bytearray

/**
 * Upper-case hex digits as ASCII bytes, indexed by nibble value 0..15, so index 10 yields 'A'.
 */
private val hexCharMapping: List<Byte> = listOf(
    '0'.code.toByte(),
    '1'.code.toByte(),
    '2'.code.toByte(),
    '3'.code.toByte(),
    '4'.code.toByte(),
    '5'.code.toByte(),
    '6'.code.toByte(),
    '7'.code.toByte(),
    '8'.code.toByte(),
    '9'.code.toByte(),
    'A'.code.toByte(),
    'B'.code.toByte(),
    'C'.code.toByte(),
    'D'.code.toByte(),
    'E'.code.toByte(),
    'F'.code.toByte()
)

object Extensions {

    // Each byte becomes two lower-case hex digits; masking with 0xFF keeps negative bytes
    // positive, so -1 gives "ff" and 10 gives "0a". An empty array gives "".
    fun ByteArray.toHexString(): String {
        return joinToString("") { byte ->
            byte.toInt().and(0xFF).toString(16).padStart(2, '0')
        }
    }

    // Same encoding as toHexString but upper-case and as ASCII bytes; the result is always twice
    // the input size, so 0xAB gives the bytes 'A','B'.
    fun ByteArray.toHexStringAsByteArray(): ByteArray {
        val result = ByteArray(this.size * 2)
        var idx = 0
        this.forEach {
            // The mask after the shift drops the sign bits the shift carries in from a negative
            // byte.
            result[idx++] = hexCharMapping[it.toInt().shr(4).and(0xF)]
            result[idx++] = hexCharMapping[it.toInt().and(0xF)]
        }
        return result
    }

    // Reads two characters per byte; an odd trailing character is ignored, and a non-hex pair
    // throws NumberFormatException. "0aFF" gives 10 and -1.
    fun String.hexStringToByteArray(): ByteArray {
        val len = this.length / 2
        val result = ByteArray(len)
        for (i in 0 until len) {
            result[i] = this.substring(2 * i, 2 * i + 2).toInt(16).toByte()
        }
        return result
    }

    // Zeroes the array in place; the size is kept.
    fun ByteArray.clear() {
        this.fill(0)
    }

    /**
     * Copies a range of this array to the specified position of ```destination```.
     *
     * Before copying, the source range [sourceOffset, sourceOffset + length) and the destination
     * range [destinationOffset, destinationOffset + length) are checked against the sizes of the
     * two arrays; if either does not fit, an [IndexOutOfBoundsException] describing both ranges
     * is thrown and nothing is copied.
     *
     * @param destination The array to copy to.
     * @param destinationOffset The position in the destination array to copy to.
     * @param sourceOffset The position in this array to start copying from.
     * @param length      The number of array elements to be copied.
     *
     */
    fun ByteArray.safeCopyTo(
        destination: ByteArray,
        destinationOffset: Int,
        sourceOffset: Int,
        length: Int
    ) {
        // The ranges end at offset + length, which equals the exclusive end of the copy, so
        // comparing it with size lets a range end exactly at the array end.
        val destRangePostCalc = destinationOffset.rangeTo(destinationOffset + length)
        val sourceRangePostCalc = sourceOffset.rangeTo(sourceOffset + length)

        // Checked up front instead of relying on copyInto and its thrown OOB exceptions, so the
        // error describes both ranges.
        if (!(destination.size >= destRangePostCalc.endInclusive &&
                    size >= sourceRangePostCalc.endInclusive)
        ) {
            throw IndexOutOfBoundsException(
                "Copy bounds check failed: " +
                    "Source [size=$size, range=$sourceOffset..${sourceOffset + length}], " +
                    "Destination [size=${destination.size}, range=$destinationOffset..${destinationOffset + length}]"
            )
        }

        // The only actual data copy
        this.copyInto(
            destination,
            destinationOffset,
            sourceOffset,
            sourceOffset + length
        )
    }

    /**
     * Helper method to replace all occurrences of the target delimiter with a specified replacement
     */
    fun ByteArray.replace(delimiter: Byte, replacement: Byte): ByteArray {
        // Works in place and returns the same array, so callers holding the original see the
        // change.
        val byteArrayLen = this.size
        for (i in 0 until byteArrayLen) {
            if (this[i] == delimiter) {
                this[i] = replacement
            }
        }
        return this
    }

    /**
     * Helper method to add the specified byte to the front of the byte array
     */
    fun ByteArray.addToFront(
        @Suppress("ConstructorParameterNaming") b: Byte
    ): ByteArray {
        // Returns a new array one longer than this one; this array is not changed.
        return byteArrayOf(b) + this
    }

    /**
     * Helper method to add the specified byte to the back of the byte array
     */
    fun ByteArray.addToBack(
        @Suppress("ConstructorParameterNaming") b: Byte
    ): ByteArray {
        // Returns a new array one longer than this one; this array is not changed.
        return this + byteArrayOf(b)
    }
}
