/*
 * Parsed crash record: firmware version, raw hex crash ID and decoded numeric fields.
 */
package com.stripe.firmware.stacktrace

data class FirmwareStackTrace(
    val firmwareVersion: String,
    val crashIDHex: String,
    val crashID: Long,
    val cfsr: Long,
    val addr0: Long,
    val addr1: Long,
)
