/*
 * Wraps raw template bytes and parses them once at construction into TLVs, keeping the data store
 * entries separately.
 */
package com.s.ec

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.s.dt.ClearableTlvValue as SecureData
import com.s.tlv.parseTlvs
import com.s.tlv.wipe

/**
 *
 * @property content raw bytes of the template.
 */
internal class WriteDataStorageTemplate(
    private val content: ByteArray = byteArrayOf()
) : SecureData {
    val version = 1
    /**
     * A parse failure is swallowed and leaves the list empty, which makes valid false.
     */
    val tlvs = runCatching { content.parseTlvs() }.getOrElse { emptyList() }
    val dataStoreTlvs = tlvs.filter { it.tag == EmvTag.DATA_STORE.tag() }
    val valid = content.isNotEmpty() && tlvs.isNotEmpty()

    /**
     * The held array itself is returned, so clear also wipes what callers received.
     */
    override fun toByteArray() = content

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WriteDataStorageTemplate

        if (!content.contentEquals(other.content)) return false
        if (valid != other.valid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = content.contentHashCode()
        result = 31 * result + valid.hashCode()
        return result
    }

    override fun clear() {
        // Only the bytes are wiped. valid keeps the value computed at construction.
        content.wipe()
    }

    override fun toString(): String {
        return "WriteDataStorageTemplate(content=${content.contentToString()})"
    }
}
