/*
 * Builds an Application from a TLV string, yielding null when TlvMap rejects it or field
 * conversion throws; the plaintext variant instead wraps the raw input as the name.
 */
package com.stripe.hardware.emv

data class Application(
    val preferredName: String,
    val id: String,
    val priority: Byte?,
    val languagePreferences: List<String>?,
    val requiresAccountSelection: Boolean,
    val canAutomaticallySelectApplication: Boolean,
) {
    companion object {
        fun fromApplicationTlv(tlvString: String): Application? {
            val tlvMap = TlvMap.toTlvMap(tlvString) ?: return null
            // Any throw becomes null; priority is parsed as hex, so "0A" gives 10, while "FF"
            // exceeds the Byte range and throws.
            return kotlin.runCatching {
                Application(
                    tlvMap.applicationName,
                    tlvMap.dedicatedFileName,
                    tlvMap.applicationPriority?.toByte(16),
                    tlvMap.languagePreferences,
                    tlvMap.sourceType == SourceType.INTERAC_PRESENT,
                    tlvMap.automaticallySelectApplication,
                )
            }.getOrNull()
        }

        fun fromApplicationTlvOrPlaintext(blobOrPlaintext: String): Application {
            // The fallback never fails: it uses an empty id, no priority or languages, and sets
            // both flags to false.
            return Application.fromApplicationTlv(blobOrPlaintext)
                ?: Application(blobOrPlaintext, "", null, null, false, false)
        }
    }
}
