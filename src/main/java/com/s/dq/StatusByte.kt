package com.s.dq

/**
 * One byte of flags; bits are named from the least significant ([Bit.FIRST]) to the most
 * significant ([Bit.EIGHTH]). The byte is changed in place by [set] / [setBit].
 */
class StatusByte @JvmOverloads constructor(private var value: Byte = 0) {

    /** bits[0] is [Bit.FIRST]; missing entries are clear. */
    constructor(bits: BooleanArray) : this(
        bits.take(8).foldIndexed(0) { index, acc, on -> if (on) acc or (1 shl index) else acc }.toByte(),
    )

    enum class Bit(val mask: Int) {
        FIRST(0x01),
        SECOND(0x02),
        THIRD(0x04),
        FOURTH(0x08),
        FIFTH(0x10),
        SIXTH(0x20),
        SEVENTH(0x40),
        EIGHTH(0x80),
    }

    fun isSet(bit: Bit): Boolean = (value.toInt() and bit.mask) != 0

    fun setBit(bit: Bit, on: Boolean) {
        value = (if (on) value.toInt() or bit.mask else value.toInt() and bit.mask.inv()).toByte()
    }

    fun set(bit: Bit, on: Boolean) = setBit(bit, on)

    fun toByte(): Byte = value

    fun toByteArray(): ByteArray = byteArrayOf(value)

    fun reset() {
        value = 0
    }

    fun copy(): StatusByte = StatusByte(value)

    override fun equals(other: Any?): Boolean = other is StatusByte && other.value == value

    override fun hashCode(): Int = value.toInt()

    /** The eight bits, most significant first, e.g. "10000001". */
    override fun toString(): String =
        Integer.toBinaryString(value.toInt() and 0xFF).padStart(8, '0')
}
