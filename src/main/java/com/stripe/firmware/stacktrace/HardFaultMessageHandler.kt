/*
 * Converts a hard-fault hex string into a stack trace, or null.
 */
package com.stripe.firmware.stacktrace

interface HardFaultMessageHandler {
    fun mapHexToFirmwareStackTrace(
        firmwareVersion: String,
        hex: String
    ): FirmwareStackTrace?
}
