/*
 * Groups a string identifier with a byte size and a timestamp.
 */
package com.stripe.monitorlogsystem

data class MonitorRecordMetadata(
    val uuid: String,
    val sizeBytes: Long,
    val timestamp: Long
)
