package com.stripe.batchdispatcher.repository

/**
 * Represents the metadata associated with a log record.
 *
 * This data class is used to store minimal information about a log record,
 * specifically its unique identifier, size, and timestamp.
 *
 * @property uuid A unique identifier for the log record.
 * @property sizeBytes The size of the log record in bytes.
 * @property timestamp The timestamp indicating when the log record was created, represented in epoch milliseconds.
 */
data class LogRecordMetadata(
    val uuid: String,
    val sizeBytes: Long,
    val timestamp: Long,
)
