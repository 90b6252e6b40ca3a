/*
 * Pairs a TLV with the encoding that renders its value.
 */
package com.talrolio.mpos.sdk.core.emv.tlv

internal data class TlvValueFormat(
        val tlv: Tlv?,
        val format: ValueEncoding?
)
