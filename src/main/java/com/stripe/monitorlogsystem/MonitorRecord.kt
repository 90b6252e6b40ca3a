package com.stripe.monitorlogsystem

/**
 * Data class to hold full monitor log record data.
 * Includes the protobuf data as bytes for deserialization.
 */
data class MonitorRecord(
    val uuid: String,
    val protobufData: ByteArray,
    val timestamp: Long,
    val sizeBytes: Long
)
