/*
 * Parses a firmware hard-fault hex string into a FirmwareStackTrace. Known empty patterns return
 * null without logging. Wrong lengths and unparsable input are logged with a fixed prefix and also
 * return null.
 */
package com.stripe.firmware.stacktrace

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

/**
 * Maps the incoming 32-character hex message to a [FirmwareStackTrace] made of four
 * 8-character fields: crash ID, CFSR and two addresses.
 *
 * Example:
 * 00000001000000020000000300000009
 */
internal class DefaultHardFaultMessageHandler(
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : HardFaultMessageHandler {

    companion object {
        internal const val PARSE_ERROR_PREFIX = "Failed to parse stackTrace:"
        internal const val EXPECTED_HEX_LENGTH = 32
    }

    override fun mapHexToFirmwareStackTrace(
        firmwareVersion: String,
        hex: String
    ): FirmwareStackTrace? {
        return when {
            // These checks run before the length check, so these 32-character patterns are never
            // parsed or logged.
            hex.isEmpty() ||
                    hex == "F".repeat(EXPECTED_HEX_LENGTH) ||
                    hex == "0".repeat(EXPECTED_HEX_LENGTH) ||
                    hex == "0000000000000000FFFFFFFFFFFFFFFF" -> {
                // These values indicate an empty stack trace and are ignored.
                null
            }
            hex.length == 32 -> {
                runCatching {
                    // Example: 00000001000000020000000300000009 splits into 00000001, 00000002,
                    // 00000003 and 00000009, giving crashID 1, cfsr 2, addr0 3 and addr1 9; eight
                    // hex digits fit in 32 bits, so each Long is non-negative.
                    val split = hex.chunked(8)
                    FirmwareStackTrace(
                        firmwareVersion = firmwareVersion,
                        crashIDHex = split[0],
                        crashID = split[0].hexToLong(),
                        cfsr = split[1].hexToLong(),
                        addr0 = split[2].hexToLong(),
                        addr1 = split[3].hexToLong()
                    )
                }.onFailure {
                    // hexToLong throws on a non-hex character, and the failure arrives here; the
                    // input is logged and null is returned.
                    logError(hex)
                }.getOrNull()
            }
            else -> {
                logError(hex)
                null
            }
        }
    }

    private fun logError(incomingHexString: String) {
        logger.e("$PARSE_ERROR_PREFIX$incomingHexString")
    }
}
