/*
 * Holds a tag with its raw bytes and compares entries by array content, so separately built
 * entries with equal bytes count as equal.
 */
package com.stripe.cots.common.debug

import java.io.Serializable
import java.util.Objects

/**
 * A TTP tag-length-value entry.
 */
data class TtpTlvEntry(
    val tag: Int,
    val value: ByteArray,
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TtpTlvEntry
        if (tag != other.tag) return false
        return value.contentEquals(other.value)
    }

    override fun hashCode(): Int {
        // Combines the tag with the content hash of the array, which keeps the hash consistent
        // with equals.
        return Objects.hash(tag, value.contentHashCode())
    }
}
