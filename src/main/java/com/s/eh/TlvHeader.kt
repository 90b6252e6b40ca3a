/*
 * Represents a TLV header as a tag string plus a content length, and flags the tag as constructed
 * when it appears in TlvTags.constructedTags; equality and hashing use only tag and length.
 */
package com.s.eh

import com.s.dv.encodeLength
import com.s.dv.toHex

class TlvHeader(val tag: String?, val length: Int) {
    val constructed: Boolean

    init {
        constructed = tag in TlvTags.constructedTags
    }

    override fun toString(): String {
        // A null tag is rendered as the text null by Kotlin's nullable string concatenation.
        return tag + toHex(encodeLength(length))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TlvHeader) return false

        if (tag != other.tag) return false
        if (length != other.length) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for a null tag, so headers without a tag still hash.
        var result = tag.hashCode()
        result = 31 * result + length.hashCode()
        return result
    }
}
