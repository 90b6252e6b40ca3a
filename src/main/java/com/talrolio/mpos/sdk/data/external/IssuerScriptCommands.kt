/*
 * Wraps issuer script command bytes, built from raw bytes, a hex string or a serialized TLV, and
 * returns them as bytes or hex.
 */
package com.talrolio.mpos.sdk.data.external

import androidx.annotation.Keep
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.support.types.ByteData
import com.support.util.HexDecoder

/**
 * Container class that holds Issuer Script Commands
 */
@Keep
data class IssuerScriptCommands(
    private val content: ByteArray = byteArrayOf()
): ByteData {
    constructor(s: String) : this(HexDecoder.decode(s))

    constructor(tlv: Tlv) : this(tlv.toByteArray())

    override fun toByteArray(): ByteArray = content

    /**
     * Computed once at construction, so the default empty array yields false.
     */
    val isAvailable: Boolean = content.isNotEmpty()

    fun toHexString() = ByteData.Hex.toHexString(this)

    /**
     * Array contents are compared because data class equality on ByteArray would compare
     * references.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IssuerScriptCommands

        if (!content.contentEquals(other.content)) return false
        if (isAvailable != other.isAvailable) return false

        return true
    }

    /**
     * Hashes array contents so that byte-equal instances hash alike, consistent with equals.
     */
    override fun hashCode(): Int {
        var result = content.contentHashCode()
        result = 31 * result + isAvailable.hashCode()
        return result
    }

    override fun clear() {
        content.clone()
    }
}
