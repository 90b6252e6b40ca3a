/*
 * Same row shape; equals compares protobuf_data by array reference only.
 */
package com.stripe.batchdispatcher.data

data class BatchDispatcherObservabilityData(
    val uuid: String,
    val protobuf_data: ByteArray,
    val timestamp: Long,
    val size_bytes: Long,
)
