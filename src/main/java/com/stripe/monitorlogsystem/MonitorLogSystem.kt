package com.stripe.monitorlogsystem

import com.stripe.loggingmodels.Outcome
import com.stripe.proto.model.rest.StatusCode

/**
 * Interface for monitoring logging system performance and health.
 * Provides methods to track upload attempts and monitor log statistics.
 */
interface MonitorLogSystem {
    /**
     * Creates a PendingMonitorLogUpload for a log upload attempt.
     * Returns a PendingMonitorLogUpload instance that can be used to report the result.
     */
    fun onLogUploadStart(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        batchedLogRpcEndpoint: BatchedLogRpcEndpoint,
        batchedLogUploadSize: BatchedLogUploadSize
    ): PendingMonitorLogUpload

    /**
     * Reports the completion of a log upload attempt.
     */
    fun onLogUploadComplete(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        errorMessage: String? = null,
        stackTrace: String? = null,
        statusCode: StatusCode? = null
    )

    /**
     * Reports the size on disk of the database.
     */
    fun reportSizeOnDisk(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDiskInBytes: Long
    )

    /**
     * Reports the raw on-disk file sizes for a monitor log database.
     *
     * @param loggingFramework Identifier for the logging framework being monitored
     * @param mainFileBytes Size of the SQLite main DB file
     * @param journalBytes Size of the SQLite rollback journal
     * @param walBytes Size of the SQLite WAL file (WAL mode)
     * @param shmBytes Size of the SQLite shared-memory file (WAL mode)
     * @param errorMessage Human-readable error string if collection failed
     */
    fun reportDatabaseFileSize(
        loggingFramework: LoggingFramework,
        mainFileBytes: Long,
        journalBytes: Long,
        walBytes: Long,
        shmBytes: Long,
        errorMessage: String? = null
    )

    /**
     * Reports when all logs in a batch have been dropped due to a specific reason.
     */
    fun onDroppedAllLogs(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String
    )

    /**
     * Reports a single dropped log, as opposed to a whole batch or all logs; the error message may
     * be null.
     */
    fun onDroppedLog(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String
    )

    /**
     * Reports one dropped batch of logs; the error message may be null.
     */
    fun onDroppedLogBatch(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String
    )

    /**
     * Reports when an exception occurs in the logging system.
     */
    fun onException(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String
    )
}
