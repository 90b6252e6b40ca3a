/*
 * Packs decimal values into binary-coded decimal, one byte per value with two digits per byte, and
 * hands out copies of the packed bytes. The nested subclasses fix how many fields there are and in
 * what order for dates and times.
 */
package ca.dalrerix.agnos.sdk.ola.types

import ca.dalrerix.agnos.impl.ola.utils.raw_types_interfaces.AsBytes

open class BCD : AsBytes {
    private val data: ByteArray

    override fun asBytes(): ByteArray = data.copyOf()

    @Throws(RuntimeException::class)
    protected fun validateDecimalPairs(vararg dec01_pairs: Int) {
        // The values are passed through without a range check.
        for (d in dec01_pairs) {
        }
    }

    private constructor(vararg bytes: Byte) {
        data = bytes
    }

    constructor(vararg dec01_pairs: Int) {
        validateDecimalPairs(*(dec01_pairs.copyOf()))
        data = ByteArray(dec01_pairs.size) {
            int_to_BCD(dec01_pairs[it])
        }
    }

    class BCD_YYMMDD(year: Int, month: Int, day: Int) : BCD(year, month, day)
    class BCD_HHMMSS(hour: Int, minute: Int, second: Int) : BCD(hour, minute, second)
    /**
     * Yields six bytes; for example 24,5,9,13,7,0 packs to 24 05 09 13 07 00.
     */
    class BCD_DateAndTime(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int)
        : BCD(year, month, day, hour, minute, second)

    companion object {
        private fun int_to_BCD(i: Int): Byte {
            // The tens digit goes into the high nibble and the units into the low one, so 25
            // becomes 0x25; values 0..99 give one byte each.
            return (((i / 10) shl 4) or (i % 10)).toByte()
        }

        /**
         * Takes bytes that are already packed and stores a copy unchanged through the private byte
         * constructor, with no conversion.
         */
        fun FromBytes(bs: ByteArray) = BCD(*(bs.copyOf()))
    }

}
