/*
 * Implements MonitorLogSystem as a singleton that monitors nothing: every reporting callback has
 * an empty body and ignores its arguments. onLogUploadStart is the only method with a result. It
 * builds the handle that callers later pass back to onLogUploadComplete, so code can keep the
 * usual start-then-complete sequence while no monitoring happens.
 */
package com.stripe.monitorlogsystem

import com.stripe.loggingmodels.Outcome
import com.stripe.proto.model.rest.StatusCode

object NoopMonitorLogSystem : MonitorLogSystem {
    /**
     * Copies the four arguments into the handle and sets startTimeMs to 0 because no clock is
     * read, so no real upload duration can be worked out from it.
     */
    override fun onLogUploadStart(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        batchedLogRpcEndpoint: BatchedLogRpcEndpoint,
        batchedLogUploadSize: BatchedLogUploadSize
    ): PendingMonitorLogUpload =
        PendingMonitorLogUpload(
            loggingFramework,
            protobufType,
            batchedLogRpcEndpoint,
            batchedLogUploadSize,
            0
        )

    override fun onDroppedAllLogs(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String
    ) {}

    override fun onDroppedLog(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String
    ) {
    }

    override fun onDroppedLogBatch(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String
    ) {}

    override fun onException(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String
    ) {}

    /**
     * Takes the handle from onLogUploadStart and the nullable error details, and discards all of
     * them.
     */
    override fun onLogUploadComplete(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        errorMessage: String?,
        stackTrace: String?,
        statusCode: StatusCode?
    ) {}

    override fun reportDatabaseFileSize(
        loggingFramework: LoggingFramework,
        mainFileBytes: Long,
        journalBytes: Long,
        walBytes: Long,
        shmBytes: Long,
        errorMessage: String?
    ) {}

    override fun reportSizeOnDisk(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDiskInBytes: Long
    ) {}
}
