/*
 * Holds the raw bytes of a read response without parsing them, so its TLV list is always empty.
 */
package com.s.ah

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.tlv.wipe

data class ReadDataResponse(
    private val bytes: ByteArray,
) : ReadResponseContent {

    override val tlvs: List<Tlv> = listOf()

    override fun toByteArray(): ByteArray {
        // Hands out a copy, so callers cannot change the held bytes, and clear acts only on the
        // held array, not on copies.
        return bytes.copyOf()
    }

    override fun clear() {
        bytes.wipe()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadDataResponse) return false

        if (bytes !== other.bytes) return false

        return true
    }

    override fun hashCode(): Int {
        return bytes.contentHashCode()
    }

    override fun toString(): String {
        return "ReadDataResponseContent(content=" + bytes.contentToString() + ")"
    }

}
