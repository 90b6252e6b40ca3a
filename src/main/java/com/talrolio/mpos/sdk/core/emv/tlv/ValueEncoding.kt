/*
 * Turns raw EMV tag values into display strings, either hex or UTF-8 text, chosen per tag by a
 * fixed table; forTag picks the encoding and decode renders the bytes.
 */
package com.talrolio.mpos.sdk.core.emv.tlv

import com.support.util.HexEncoder
import kotlin.text.Charsets

internal enum class ValueEncoding {
    HEX_STRING {
        override fun decode(bs: ByteArray) = HexEncoder.encode(bs)
    },
    ASCII_STRING {
        // UTF-8 decoding leaves plain ASCII label bytes unchanged.
        override fun decode(bs: ByteArray) = bs.toString(Charsets.UTF_8)
    };

    abstract fun decode(bs: ByteArray): String

    companion object {
        /**
         * Keys come from EmvTag.tag(), so forTag matches only that same string form.
         */
        private val encodingsByTag = mapOf(
                EmvTag.DEDICATED_FILE_DF_NAME.tag() to HEX_STRING,
                EmvTag.APPLICATION_PRIORITY_INDICATOR.tag() to HEX_STRING,
                EmvTag.PROCESSING_OPTIONS_DATA_OBJECT_LIST_PDOL.tag() to HEX_STRING,
                EmvTag.APPLICATION_LABEL.tag() to ASCII_STRING,
                EmvTag.LANGUAGE_PREFERENCE.tag() to ASCII_STRING,
                EmvTag.APPLICATION_DEDICATED_FILE_ADF_NAME.tag() to HEX_STRING,
                EmvTag.KERNEL_ID.tag() to HEX_STRING,
                EmvTag.APPLICATION_PREFERRED_NAME.tag() to ASCII_STRING
        )

        // Tags without a known encoding are treated as hex.
        fun forTag(s: String) = encodingsByTag[s] ?: HEX_STRING
    }
}
