package com.sdk.encoding

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import java.io.ByteArrayOutputStream

/** Joins byte fields in the order they are appended. */
class ByteComposer {
    private val out = ByteArrayOutputStream()

    fun append(bytes: ByteArray) = apply { out.write(bytes) }

    /** Each TLV in full: tag, length and value. */
    fun appendAll(tlvs: List<Tlv>) = apply { tlvs.forEach { out.write(it.toByteArray()) } }

    fun build(): ByteArray = out.toByteArray()
}
