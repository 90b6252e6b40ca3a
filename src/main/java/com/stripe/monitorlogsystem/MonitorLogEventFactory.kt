package com.stripe.monitorlogsystem

import com.stripe.loggingmodels.Outcome
import com.stripe.proto.model.rest.StatusCode
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData

/**
 * Builds the counter, gauge and trace payloads for log storage and upload metrics. Counters and
 * gauges return ObservabilityData, while traces return ProxySpanPb spans. Counter events take only
 * a size bucket, gauge events take only exact bytes, and disk-usage and database-file-size traces
 * take both, so the bucket passed alongside bytes should come from fromBytes of the matching
 * SizeOnDisk enum. The database file size trace reports the main, rollback journal, write-ahead
 * log and shared memory files separately, and errorMessage may be null when sizing succeeded.
 * createDroppedLogTrace requires a non-null error string. Upload events and traces default
 * statusCode to null, so callers without a response status can omit it. Upload traces also take
 * non-null error and stack trace strings. All timestamps and durations are in milliseconds.
 */
interface MonitorLogEventFactory {
    /**
     * Creates an observability data event for a database file size counter.
     * This event tracks the size bucket of a database file.
     *
     * @param loggingFramework The logging framework
     * @param sizeOnDisk The size bucket of the database file
     * @param timestampMs Current time in milliseconds
     * @return Observability data for the counter event
     */
    fun createDatabaseFileSizeCounterEvent(
        loggingFramework: LoggingFramework,
        sizeOnDisk: SizeOnDisk,
        timestampMs: Long,
    ): ObservabilityData

    /**
     * Creates a database file size trace event.
     *
     * @param loggingFramework The framework used for logging (e.g., SQLITE_KMP).
     * @param sizeOnDisk The size bucket of the SQLite database file.
     * @param mainFileBytes The size of the main database file.
     * @param journalBytes The size of the rollback journal file.
     * @param walBytes The size of the write-ahead log file.
     * @param shmBytes The size of the shared memory file.
     * @param errorMessage Nullable error message
     * @param timestampMs The start timestamp in milliseconds.
     * @return ProxySpanPb the created trace event.
     */
    fun createDatabaseFileSizeTrace(
        loggingFramework: LoggingFramework,
        sizeOnDisk: SizeOnDisk,
        mainFileBytes: Long,
        journalBytes: Long,
        walBytes: Long,
        shmBytes: Long,
        errorMessage: String?,
        timestampMs: Long,
    ): ProxySpanPb

    /**
     * Creates a disk usage counter event.
     *
     * @param loggingFramework The logging framework
     * @param protobufType The type of size being measured
     * @param sizeOnDisk The size bucket classification
     * @param timestampMs Current time in milliseconds
     * @return Observability data for the counter event
     */
    fun createDiskUsageCounterEvent(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDisk: SizeOnDisk,
        timestampMs: Long
    ): ObservabilityData

    /**
     * Creates a disk usage gauge event.
     *
     * @param loggingFramework The logging framework
     * @param protobufType The type of size being measured
     * @param sizeOnDiskInBytes The actual size in bytes
     * @param timestampMs Current time in milliseconds
     * @return Observability data for the gauge event
     */
    fun createDiskUsageGaugeEvent(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDiskInBytes: Long,
        timestampMs: Long
    ): ObservabilityData

    /**
     * Creates a disk usage trace event.
     *
     * @param loggingFramework The logging framework
     * @param protobufType The type of size being measured
     * @param sizeOnDisk The size bucket classification
     * @param sizeOnDiskInBytes The actual size in bytes
     * @param timestampMs Start time in milliseconds
     * @return Protobuf trace for disk usage
     */
    fun createDiskUsageTrace(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDisk: SizeOnDisk,
        sizeOnDiskInBytes: Long,
        timestampMs: Long
    ): ProxySpanPb

    /**
     * Creates a dropped log event.
     */
    fun createDroppedLogEvent(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        droppedLogCount: DroppedLogCount,
        timestampMs: Long,
    ): ObservabilityData

    /**
     * Creates a dropped log trace span.
     *
     * @param loggingFramework The logging framework.
     * @param dropReason The reason why logs were dropped.
     * @param protobufType The type of protobuf message.
     * @param droppedLogCount The count bucket for dropped logs.
     * @param timestampMs The start timestamp in milliseconds.
     * @param errorMessage Error message.
     * @return ProxySpanPb for the dropped log trace.
     */
    fun createDroppedLogTrace(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        droppedLogCount: DroppedLogCount,
        timestampMs: Long,
        errorMessage: String,
    ): ProxySpanPb

    /**
     * Creates a log upload event.
     */
    fun createLogUploadEvent(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        durationMs: Long,
        timestampMs: Long,
        statusCode: StatusCode? = null,
    ): ObservabilityData

    /**
     * Creates a log upload trace span.
     */
    fun createLogUploadTrace(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        durationMs: Long,
        timestampMs: Long,
        errorMessage: String?,
        stackTrace: String?,
        statusCode: StatusCode? = null,
    ): ProxySpanPb
}
