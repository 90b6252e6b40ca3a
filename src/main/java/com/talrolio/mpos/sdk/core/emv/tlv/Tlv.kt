package com.talrolio.mpos.sdk.core.emv.tlv

/**
 * One BER-TLV data object: its tag as upper-case hex, its value bytes (null when absent) and, for
 * an object parsed from a buffer, the index just past its last byte there.
 */
data class Tlv @JvmOverloads constructor(
    val tag: String,
    var content: ByteArray? = null,
    private val lastByteIndex: Int = 0,
    private val valueLength: Int = content?.size ?: 0
) {
    val length: Int
        get() = content?.size ?: valueLength

    fun getLastByteIndex(): Int = lastByteIndex

    /** A constructed object (bit 6 of the first tag byte set) holds other objects. */
    fun isConstructed(): Boolean = tag.length >= 2 && (tag.substring(0, 2).toInt(16) and 0x20) != 0

    /** Tag, BER length and value. */
    fun toByteArray(): ByteArray {
        val value = content ?: ByteArray(0)
        val tagBytes = ByteArray(tag.length / 2) { tag.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
        val size = value.size
        val lengthBytes = when {
            size < 0x80 -> byteArrayOf(size.toByte())
            size <= 0xFF -> byteArrayOf(0x81.toByte(), size.toByte())
            else -> byteArrayOf(0x82.toByte(), (size shr 8).toByte(), size.toByte())
        }
        return tagBytes + lengthBytes + value
    }

    /** Overwrites the value bytes with zeros. */
    fun clear() {
        content?.fill(0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tlv) return false
        return tag == other.tag && content.contentEquals(other.content)
    }

    override fun hashCode(): Int = 31 * tag.hashCode() + content.contentHashCode()

    override fun toString(): String = "Tlv(tag=$tag, length=$length)"
}
