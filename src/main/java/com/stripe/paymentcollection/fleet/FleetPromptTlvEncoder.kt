package com.stripe.paymentcollection.fleet

import com.stripe.hardware.emv.FleetPromptType

/**
 * Builds a hex TLV string from the prompt responses, skipping types without a tag
 * and empty values.
 */
internal fun Map<FleetPromptType, String>.toFleetPromptTlvHex(): String {
    // Entries are joined in the map's iteration order. An empty map gives "".
    return this.entries.mapNotNull { (type, value) ->
        val tag = type.tag ?: return@mapNotNull null
        if (value.isEmpty()) return@mapNotNull null
        encodeTlv(tag, value)
    }.joinToString(separator = "")
}

private fun encodeTlv(tag: String, value: String): String {
    val bytes = value.encodeToByteArray()
    // The length is the UTF-8 byte count in hex, padded to two digits. For example, tag "9f01"
    // with value "AB" gives "9F01024142".
    val length = bytes.size.toString(16).padStart(2, '0').uppercase()
    val hex = bytes.joinToString(separator = "") { byte ->
        byte.toInt().and(0xFF).toString(16).padStart(2, '0').uppercase()
    }
    return "${tag.uppercase()}$length$hex"
}
