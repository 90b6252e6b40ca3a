/*
 * Pairs a TlvHeader with optional content bytes; clear() wipes the content array in place through
 * the Clearable contract and leaves the header untouched.
 */
package com.s.eh

import com.s.dx.clear
import com.s.dv.toHex
import com.sdk.data.Clearable

class TlvItem @JvmOverloads constructor(val header: TlvHeader, var content: ByteArray? = null) : Clearable {

    override fun toString(): String {
        // When content is null the let yields null, so the text null follows the header.
        return header.toString() + content?.let { toHex(it) }
    }

    override fun clear() {
        // Only the array's bytes are cleared; the content reference keeps pointing at the same
        // array.
        content?.let { it.clear() }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TlvItem) return false

        if (header != other.header) return false
        // the content arrays are compared by reference
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = header.hashCode()
        result = 31 * result + (content?.contentHashCode() ?: 0)
        return result
    }
}
