package com.stripe.batchdispatcher.repository

/**
 * Represents a record of log data.
 *
 * This data class is used for storing information related to a specific log record.
 * Each instance holds details such as a unique identifier, serialized data, a timestamp,
 * and the size of the data in bytes.
 *
 * @property uuid A unique identifier for the log record.
 * @property protobufData The serialized Protobuf data associated with the log record.
 * @property timestamp The time (in epoch milliseconds) when the log record was created.
 * @property sizeBytes The size of the `protobufData` in bytes.
 */
data class LogRecord(
    val uuid: String,
    val protobufData: ByteArray,
    val timestamp: Long,
    val sizeBytes: Long,
)
