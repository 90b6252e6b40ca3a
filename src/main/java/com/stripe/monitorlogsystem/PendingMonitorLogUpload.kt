/*
 * Holds the details an upload started with, so the completion callback receives the same details.
 */
package com.stripe.monitorlogsystem

data class PendingMonitorLogUpload(
    val loggingFramework: LoggingFramework,
    val protobufType: ProtobufType,
    val batchedLogRpcEndpoint: BatchedLogRpcEndpoint,
    val batchedLogUploadSize: BatchedLogUploadSize,
    val startTimeMs: Long
)
