/*
 * Holds one event record: its sequence number, event code and timestamp.
 */
package com.stripe.firmware.eventrecord

internal data class EventRecord(
    val sequenceNumber: Int,
    val eventCode: String,
    val timestamp: String
)
