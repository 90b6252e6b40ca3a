package com.s.eh

import com.s.dx.TlvParser
import com.sdk.codec.HexUtil
import com.sdk.data.Clearable

class TlvItem @JvmOverloads constructor(val header: TlvHeader, var content: ByteArray? = null) : Clearable {

    override fun toString(): String {
        return header.toString() + content?.let { HexUtil.toHex(it) }
    }

    override fun clear() {
        content?.let { TlvParser.wipe(it) }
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
