package com.stripe.hardware.emv

import com.stripe.kmpcore.ktlv.wire.TlvDataObject
import com.stripe.kmpcore.ktlv.wire.TlvObjectList

/**
 * The data objects of an EMV TLV blob by tag, both as upper-case hex; the objects inside
 * constructed ones (templates) are listed too.
 */
class TlvMap private constructor(private val tags: Map<String, String>) : Map<String, String> by tags {

    /** Application Preferred Name (9F12), else the Application Label (50), as text. */
    val applicationName: String
        get() = (this[TAG_PREFERRED_NAME] ?: this[TAG_APPLICATION_LABEL])?.let(::hexToText).orEmpty()

    /** Dedicated File name (84), else the application identifier (4F). */
    val dedicatedFileName: String
        get() = this[TAG_DF_NAME] ?: this[TAG_AID].orEmpty()

    /** Application Priority Indicator (87), as hex. */
    val applicationPriority: String?
        get() = this[TAG_PRIORITY]

    /** Language Preference (5F2D): two-letter ISO 639 codes, in the cardholder's order. */
    val languagePreferences: List<String>?
        get() = this[TAG_LANGUAGE_PREFERENCE]?.let(::hexToText)?.chunked(2)?.map { it.lowercase() }

    /** Interac cards have their own registered application provider. */
    val sourceType: SourceType
        get() = if (dedicatedFileName.startsWith(INTERAC_RID)) {
            SourceType.INTERAC_PRESENT
        } else {
            SourceType.CARD_PRESENT
        }

    /** The priority indicator's high bit set means the cardholder must confirm the application. */
    val automaticallySelectApplication: Boolean
        get() = applicationPriority?.toIntOrNull(16)?.let { it and 0x80 == 0 } ?: true

    val interfaceType: InterfaceType?
        get() = when (this[TAG_POS_ENTRY_MODE]) {
            "05" -> InterfaceType.CONTACT
            "07" -> InterfaceType.CONTACTLESS
            "80", "90", "91" -> InterfaceType.MAGSTRIPE
            else -> null
        }

    companion object {
        private const val TAG_APPLICATION_LABEL = "50"
        private const val TAG_AID = "4F"
        private const val TAG_DF_NAME = "84"
        private const val TAG_PRIORITY = "87"
        private const val TAG_LANGUAGE_PREFERENCE = "5F2D"
        private const val TAG_PREFERRED_NAME = "9F12"
        private const val TAG_POS_ENTRY_MODE = "9F39"
        private const val INTERAC_RID = "A000000277"

        /** The map of a hex TLV blob, or null when it isn't one. */
        fun toTlvMap(tlv: String): TlvMap? {
            val objects = runCatching { TlvObjectList.fromStringOrThrow(tlv) }.getOrNull() ?: return null
            val values = LinkedHashMap<String, String>()
            addAll(objects, values)
            return TlvMap(values)
        }

        @JvmName("toTlvMapOf")
        fun String.toTlvMap(): TlvMap? = toTlvMap(this)

        private fun addAll(objects: List<TlvDataObject>, into: MutableMap<String, String>) {
            objects.forEach { dataObject ->
                into.putIfAbsent(dataObject.tag.toString(), dataObject.value.toHex())
                runCatching { dataObject.constructedObjectList() }.getOrNull()?.let { addAll(it, into) }
            }
        }

        private fun ByteArray.toHex(): String = joinToString("") { "%02X".format(it) }

        private fun hexToText(hex: String): String =
            hex.chunked(2).mapNotNull { it.toIntOrNull(16)?.toChar() }.joinToString("")
    }
}
