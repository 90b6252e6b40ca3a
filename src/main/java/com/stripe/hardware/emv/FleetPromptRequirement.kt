package com.stripe.hardware.emv

/**
 * The fleet prompt requirement supplied by the reader.
 *
 * The reader returns an untagged list of three-byte prompt records, which are parsed here
 * into individual [FleetPrompt]s.
 *
 * @property prompts The ordered list of fleet prompts to collect.
 */
data class FleetPromptRequirement(
    val prompts: List<FleetPrompt>,
) {
    /**
     * True if the reader requested at least one fleet prompt value.
     */
    val hasAnyRequirement: Boolean get() = prompts.isNotEmpty()

    companion object {
        private const val FIELD_GENERIC_ID = 0x01
        private const val FIELD_VEHICLE_ID = 0x02
        private const val FIELD_DRIVER_ID = 0x04
        private const val FIELD_ODOMETER = 0x05
        private const val FIELD_PO_NUMBER = 0x09
        private const val FIELD_EMPLOYEE = 0x27
        private const val FIELD_TRAILER = 0x18
        private const val FIELD_ADDITIONAL_1 = 0x5B
        private const val FIELD_ADDITIONAL_2 = 0x7C

        /**
         * An empty requirement.
         */
        val NONE: FleetPromptRequirement = FleetPromptRequirement(emptyList())

        /**
         * Parses a hex-encoded requirement blob returned by the reader into a
         * [FleetPromptRequirement].
         *
         * Returns `null` if the hex string is invalid or shorter than three bytes.
         */
        fun from(tlvHex: String): FleetPromptRequirement? {
            val bytes: ByteArray = try {
                val hexParts = tlvHex.length / 2
                // An odd-length string drops its final hex digit. Any non-hex pair makes toInt
                // throw, so the whole parse returns null.
                ByteArray(hexParts) { tlvHex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
            } catch (e: Exception) {
                return null
            }
            // Fewer than three bytes cannot hold one record. Longer input still returns a
            // requirement, which may be empty if no field id is recognised.
            if (bytes.size < 3) return null
            val prompts = mutableListOf<FleetPrompt>()
            var offset = 0
            // Each record is three bytes, and a trailing partial record of one or two bytes is
            // ignored. For example, seven bytes yield two records and drop the last byte.
            while (offset + 2 < bytes.size) {
                val b0 = bytes[offset]
                val b1 = bytes[offset + 2]
                // Field id: low five bits from bits 3..7 of the first byte,
                // high two bits from bits 4..5 of the third byte.
                val fieldId = ((b0.toInt() and 0xff) shr 3 and 0x1f)
                    .or(
                        ((b1.toInt() and 0xff) shr 4 and 0x03)
                            .shl(5),
                    )
                // Unknown field ids are skipped silently, so a record's position in the input need
                // not match its index in prompts.
                val type = when (fieldId) {
                    FIELD_GENERIC_ID -> FleetPromptType.GENERIC_ID
                    FIELD_VEHICLE_ID -> FleetPromptType.VEHICLE_ID
                    FIELD_DRIVER_ID -> FleetPromptType.DRIVER_ID
                    FIELD_ODOMETER -> FleetPromptType.ODOMETER
                    FIELD_TRAILER -> FleetPromptType.TRAILER_NUMBER
                    FIELD_EMPLOYEE -> FleetPromptType.EMPLOYEE_NUMBER
                    FIELD_PO_NUMBER -> FleetPromptType.PO_NUMBER
                    FIELD_ADDITIONAL_1 -> FleetPromptType.ADDITIONAL_DATA_1
                    FIELD_ADDITIONAL_2 -> FleetPromptType.ADDITIONAL_DATA_2
                    else -> null
                }
                if (type != null) {
                    prompts += FleetPrompt(
                        type = type,
                        isNumeric = (b0.toInt() and 0x04) == 0,
                        isMandatory = (b0.toInt() and 0x02) != 0,
                        allowManualEntry = (b0.toInt() and 0x01) != 0,
                        printOnReceipt = (b1.toInt() and 0x80) != 0,
                        enterInClear = (b1.toInt() and 0x40) != 0,
                    )
                }
                offset += 3
            }
            return FleetPromptRequirement(prompts = prompts)
        }
    }
}
