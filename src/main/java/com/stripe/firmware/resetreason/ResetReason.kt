/*
 * Holds a validated reset reason with its boot and device timestamps.
 */
package com.stripe.firmware.resetreason

internal data class ResetReason(
    val resetReason: String,
    val bootTimestamp: String,
    val deviceTimestamp: String
)
