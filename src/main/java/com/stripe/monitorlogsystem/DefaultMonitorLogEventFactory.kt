/*
 * Turns log-system health facts (dropped logs, upload timings, disk sizes and database file sizes)
 * into protobuf messages. Metric events come back as ObservabilityData, and traces come back as
 * ProxySpanPb wrapping a ReportedSpanPb. Each public method first collects its inputs into a
 * string tag map, mostly through createTagsMap. It then either fills one scope of a
 * LogSystemDomain health metric or fills a span. The metric events share one envelope: the client
 * timestamp, INFO level and the LOGGER_NAME logger, and each built message gets a new LOG_EVENT
 * uuid from the injected generator. The class keeps no state between calls, so its methods can be
 * called in any order.
 */
package com.stripe.monitorlogsystem

import com.stripe.loggingmodels.Outcome
import com.stripe.proto.model.rest.StatusCode
import com.stripe.proto.terminal.clientlogger.pub.SearchIndices
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.api.ReportedSpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.DiskScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.DroppedLogsScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.LogSystemDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.LogUploadScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Gauge
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.Metadata
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.MetricData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.MetricResult
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.uuid.UuidGenerator
import com.stripe.uuid.UuidPrefix

/**
 * The UuidGenerator is the only dependency. Each public method calls it exactly once for the
 * message it returns.
 */
internal class DefaultMonitorLogEventFactory(private val uuidGenerator: UuidGenerator) :
    MonitorLogEventFactory {
    /**
     * Only non-null arguments become tags, so each caller passes just the fields that apply to it.
     * With every argument null the map is empty. Each argument has its own key, so no argument
     * overwrites another. Enum-like values are stored by name, SizeOnDisk by getName(), and
     * Outcome by its outcome string.
     */
    private fun createTagsMap(
        loggingFramework: LoggingFramework? = null,
        protobufType: ProtobufType? = null,
        dropReason: DropReason? = null,
        droppedLogCount: DroppedLogCount? = null,
        rpcEndpoint: BatchedLogRpcEndpoint? = null,
        uploadSize: BatchedLogUploadSize? = null,
        sizeOnDisk: SizeOnDisk? = null,
        outcome: Outcome? = null,
        message: String? = null,
        stackTrace: String? = null,
        statusCode: StatusCode? = null,
    ): Map<String, String> {
        val tags = mutableMapOf<String, String>()
        // The logging_framework key is written as a literal here and again in
        // createDatabaseFileSizeTrace, rather than as a companion constant, so renaming it means
        // changing both places.
        loggingFramework?.let { tags["logging_framework"] = it.name }
        protobufType?.let { tags[PROTOBUF_TYPE_TAG] = it.name }
        dropReason?.let { tags[DROP_REASON_TAG] = it.name }
        droppedLogCount?.let { tags[DROPPED_LOG_COUNT] = it.name }
        rpcEndpoint?.let { tags[RPC_ENDPOINT_TAG] = it.name }
        uploadSize?.let { tags[UPLOAD_SIZE_TAG] = it.name }
        sizeOnDisk?.let { tags[SIZE_ON_DISK_TAG] = it.getName() }
        outcome?.let { tags[OUTCOME_TAG] = it.outcome }
        message?.let { tags[MESSAGE_TAG] = it }
        stackTrace?.let { tags[STACK_TRACE_TAG] = it }
        statusCode?.let {
            // The status code is reported as an HTTP outcome string
            tags[HTTP_OUTCOME_TAG] = Outcome.HttpError.toOutcome(it).outcome
        }
        return tags
    }

    /**
     * Wraps finished metric data in the shared envelope: metadata carrying the caller's timestamp,
     * INFO level and LOGGER_NAME, an empty SearchIndices, and a freshly generated uuid. Because
     * the uuid is new on every call, two calls with equal input still produce distinct messages.
     */
    private fun createObservabilityData(
        timestamp: Long,
        metricData: MetricData,
    ) = ObservabilityData.Builder().apply {
        metadata =
            Metadata.Builder()
                .apply {
                    client_timestamp_ms = timestamp
                    level = Metadata.Level.INFO
                    logger_name = LOGGER_NAME
                }
                .build()
        search_indices = SearchIndices.Builder().build()
        this.metric_data = metricData
        uuid = uuidGenerator.generate(UuidPrefix.LOG_EVENT)
    }.build()

    /**
     * Reports dropped logs as a counter metric whose Counter is built with no fields set. The drop
     * reason, protobuf type and the DroppedLogCount name therefore reach the receiver only through
     * tags.
     */
    override fun createDroppedLogEvent(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        droppedLogCount: DroppedLogCount,
        timestamp: Long,
    ): ObservabilityData {
        val tags =
            createTagsMap(
                loggingFramework = loggingFramework,
                protobufType = protobufType,
                dropReason = dropReason,
                droppedLogCount = droppedLogCount,
            )
        val metricData =
            MetricData.Builder().apply {
                health_metric =
                    HealthMetric(
                        logsystem =
                            LogSystemDomain(
                                dropped_logs_scope =
                                    DroppedLogsScope.Builder()
                                        .dropped_logs(Counter.Builder().build())
                                        .build()
                            )
                    )
                this.tags = tags
                // Every metric event in this class sets result to OK, including drops and failed
                // uploads. A failure has to be read from the chosen scope and from the outcome,
                // http_outcome or drop_reason tags.
                result = MetricResult.OK
            }.build()
        return createObservabilityData(timestamp, metricData)
    }

    /**
     * Builds a span for a dropped-log incident. errorMessage is copied both into the span's
     * exception field and into the message tag, and start_time_ms takes the caller's timestamp.
     */
    override fun createDroppedLogTrace(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        droppedLogCount: DroppedLogCount,
        timestamp: Long,
        errorMessage: String,
    ) = ProxySpanPb.Builder().apply {
        val tags =
            createTagsMap(
                loggingFramework = loggingFramework,
                protobufType = protobufType,
                dropReason = dropReason,
                droppedLogCount = droppedLogCount,
                message = errorMessage,
            )

        trace =
            ReportedSpanPb.Builder()
                .apply {
                    this.start_time_ms = timestamp
                    service = LOGGER_NAME
                    // method and request both carry DROPPED_LOG_TRACE_METHOD.
                    method = DROPPED_LOG_TRACE_METHOD
                    request = DROPPED_LOG_TRACE_METHOD
                    exception = errorMessage
                    this.tags = tags
                }
                .build()
        uuid = uuidGenerator.generate(UuidPrefix.LOG_EVENT)
    }.build()

    /**
     * Records an upload attempt as a Timer holding durationMs. Its tags are the pending upload's
     * logging framework, protobuf type, RPC endpoint name and upload size name, plus the outcome.
     * statusCode is optional; when it is null, no http_outcome tag is added.
     */
    override fun createLogUploadEvent(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        durationMs: Long,
        timestamp: Long,
        statusCode: StatusCode?,
    ): ObservabilityData {
        val tags =
            createTagsMap(
                loggingFramework = pendingLogUpload.loggingFramework,
                protobufType = pendingLogUpload.protobufType,
                rpcEndpoint = pendingLogUpload.batchedLogRpcEndpoint,
                uploadSize = pendingLogUpload.batchedLogUploadSize,
                outcome = outcome,
                statusCode = statusCode,
            )

        val metricData =
            MetricData.Builder().apply {
                health_metric =
                    HealthMetric(
                        logsystem =
                            LogSystemDomain(
                                log_upload_scope =
                                    LogUploadScope.Builder()
                                        .log_upload(
                                            Timer.Builder()
                                                .duration_millis(durationMs)
                                                .build()
                                        )
                                        .build()
                            )
                    )
                this.tags = tags
                result = MetricResult.OK
            }.build()
        return createObservabilityData(timestamp, metricData)
    }

    /**
     * Span form of createLogUploadEvent, with the same tags plus message and stack_trace. A null
     * errorMessage or stackTrace just leaves that tag out, and the error text travels only in tags
     * rather than in the exception field.
     */
    override fun createLogUploadTrace(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        durationMs: Long,
        timestamp: Long,
        errorMessage: String?,
        stackTrace: String?,
        statusCode: StatusCode?,
    ) = ProxySpanPb.Builder().apply {
        val tags =
            createTagsMap(
                loggingFramework = pendingLogUpload.loggingFramework,
                protobufType = pendingLogUpload.protobufType,
                rpcEndpoint = pendingLogUpload.batchedLogRpcEndpoint,
                uploadSize = pendingLogUpload.batchedLogUploadSize,
                outcome = outcome,
                message = errorMessage,
                stackTrace = stackTrace,
                statusCode = statusCode,
            )

        trace =
            ReportedSpanPb.Builder()
                .apply {
                    this.start_time_ms = timestamp
                    service = LOGGER_NAME
                    method = LOG_UPLOAD_TRACE_METHOD
                    this.request = LOG_UPLOAD_TRACE_METHOD
                    this.tags = tags
                }
                .build()
        uuid = uuidGenerator.generate(UuidPrefix.LOG_EVENT)
    }.build()

    /**
     * Builds the same envelope as createObservabilityData inline (identical metadata, empty search
     * indices, one uuid) around a size_on_disk_counter whose Counter has no fields. Any change to
     * the shared envelope must be repeated here. The size reaches the receiver only as the
     * SizeOnDisk name in the size_bytes tag.
     */
    override fun createDiskUsageCounterEvent(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDisk: SizeOnDisk,
        timestamp: Long,
    ): ObservabilityData {
        val tags =
            createTagsMap(
                loggingFramework = loggingFramework,
                protobufType = protobufType,
                sizeOnDisk = sizeOnDisk,
            )
        return ObservabilityData.Builder().apply {
            metadata =
                Metadata.Builder()
                    .apply {
                        client_timestamp_ms = timestamp
                        level = Metadata.Level.INFO
                        logger_name = LOGGER_NAME
                    }
                    .build()
            search_indices = SearchIndices.Builder().build()
            metric_data =
                MetricData.Builder()
                    .apply {
                        health_metric =
                            HealthMetric(
                                logsystem =
                                    LogSystemDomain(
                                        disk_scope =
                                            DiskScope.Builder()
                                                .size_on_disk_counter(Counter.Builder().build())
                                                .build(),
                                    ),
                            )
                        this.tags = tags
                        result = MetricResult.OK
                    }
                    .build()
            uuid = uuidGenerator.generate(UuidPrefix.LOG_EVENT)
        }.build()
    }

    /**
     * The exact byte count goes into a Gauge measurement rather than a tag. No SizeOnDisk is
     * passed, so no size_bytes tag is produced, and only logging_framework and protobuf_type are
     * tagged.
     */
    override fun createDiskUsageGaugeEvent(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDiskInBytes: Long,
        timestamp: Long,
    ): ObservabilityData {
        val tags =
            createTagsMap(
                loggingFramework = loggingFramework,
                protobufType = protobufType,
            )
        val metricData =
            MetricData.Builder().apply {
                health_metric =
                    HealthMetric(
                        logsystem =
                            LogSystemDomain(
                                disk_scope =
                                    DiskScope.Builder()
                                        .size_on_disk_gauge(
                                            Gauge.Builder()
                                                .measurement(sizeOnDiskInBytes)
                                                .build()
                                        )
                                        .build(),
                            ),
                    )
                this.tags = tags
                result = MetricResult.OK
            }.build()
        return createObservabilityData(timestamp, metricData)
    }

    /**
     * Carries both the SizeOnDisk name (size_bytes tag) and the raw byte count, which appears as
     * text in the message tag. For example, 2048 bytes gives "Size on disk in bytes: 2048".
     */
    override fun createDiskUsageTrace(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDisk: SizeOnDisk,
        sizeOnDiskInBytes: Long,
        timestamp: Long,
    ) = ProxySpanPb.Builder().apply {
        val tags =
            createTagsMap(
                loggingFramework = loggingFramework,
                protobufType = protobufType,
                sizeOnDisk = sizeOnDisk,
                message = "Size on disk in bytes: $sizeOnDiskInBytes",
            )
        trace =
            ReportedSpanPb.Builder()
                .apply {
                    this.start_time_ms = timestamp
                    service = LOGGER_NAME
                    method = DISK_USAGE_TRACE_METHOD
                    this.tags = tags
                }
                .build()
        uuid = uuidGenerator.generate(UuidPrefix.LOG_EVENT)
    }.build()

    /**
     * Yields the same disk_scope size_on_disk_counter shape as createDiskUsageCounterEvent but
     * without a protobuf_type tag. Apart from uuid and timestamp, that missing tag is the only
     * visible difference between the two messages.
     */
    override fun createDatabaseFileSizeCounterEvent(
        loggingFramework: LoggingFramework,
        sizeOnDisk: SizeOnDisk,
        timestamp: Long,
    ): ObservabilityData {
        val tags =
            createTagsMap(
                loggingFramework = loggingFramework,
                sizeOnDisk = sizeOnDisk,
            )
        val metricData =
            MetricData.Builder().apply {
                health_metric =
                    HealthMetric(
                        logsystem =
                            LogSystemDomain(
                                disk_scope =
                                    DiskScope.Builder()
                                        .size_on_disk_counter(Counter.Builder().build())
                                        .build(),
                            ),
                    )
                this.tags = tags
                result = MetricResult.OK
            }.build()
        return createObservabilityData(timestamp, metricData)
    }

    /**
     * Builds its tags directly instead of through createTagsMap, because createTagsMap has no
     * parameters for the four per-file byte counts. Each count is written as a decimal string, so
     * walBytes 4096 becomes "4096". errorMessage is added under message only when non-null.
     */
    override fun createDatabaseFileSizeTrace(
        loggingFramework: LoggingFramework,
        sizeOnDisk: SizeOnDisk,
        mainFileBytes: Long,
        journalBytes: Long,
        walBytes: Long,
        shmBytes: Long,
        errorMessage: String?,
        timestamp: Long,
    ) = ProxySpanPb.Builder().apply {
        val tags =
            buildMap<String, String> {
                put("logging_framework", loggingFramework.name)
                put(SIZE_ON_DISK_TAG, sizeOnDisk.getName())
                put(MAIN_FILE_BYTES_TAG, mainFileBytes.toString())
                put(JOURNAL_BYTES_TAG, journalBytes.toString())
                put(WAL_BYTES_TAG, walBytes.toString())
                put(SHM_BYTES_TAG, shmBytes.toString())
                errorMessage?.let { put(MESSAGE_TAG, it) }
            }
        trace =
            ReportedSpanPb.Builder()
                .apply {
                    this.start_time_ms = timestamp
                    service = LOGGER_NAME
                    method = DATABASE_FILE_SIZE_TRACE_METHOD
                    request = DATABASE_FILE_SIZE_TRACE_METHOD
                    this.tags = tags
                }
                .build()
        uuid = uuidGenerator.generate(UuidPrefix.LOG_EVENT)
    }.build()

    /**
     * These strings are copied verbatim into every emitted message, so editing one changes what
     * receivers see.
     */
    companion object {
        const val LOGGER_NAME = "MonitorLogSystem"
        // Each trace builder sets its constant as the span method. The dropped-log, upload and
        // database-file traces also use it as request.
        const val DROPPED_LOG_TRACE_METHOD = "CreateDroppedLogTrace"
        const val LOG_UPLOAD_TRACE_METHOD = "CreateLogUploadTrace"
        const val DISK_USAGE_TRACE_METHOD = "CreateDiskUsageTrace"
        const val DATABASE_FILE_SIZE_TRACE_METHOD = "CreateDatabaseFileSizeTrace"
        const val PROTOBUF_TYPE_TAG = "protobuf_type"
        const val DROP_REASON_TAG = "drop_reason"
        const val DROPPED_LOG_COUNT = "dropped_log_count"
        const val RPC_ENDPOINT_TAG = "rpc_endpoint"
        // These two keys hold the name of a BatchedLogUploadSize and the getName() of a SizeOnDisk
        // respectively, not numeric byte counts.
        const val UPLOAD_SIZE_TAG = "upload_size_bytes"
        const val SIZE_ON_DISK_TAG = "size_bytes"
        const val OUTCOME_TAG = "outcome"
        const val MESSAGE_TAG = "message"
        const val STACK_TRACE_TAG = "stack_trace"
        const val HTTP_OUTCOME_TAG = "http_outcome"
        // These four keys are written only by createDatabaseFileSizeTrace, each holding a decimal
        // byte count.
        const val MAIN_FILE_BYTES_TAG = "main_file_bytes"
        const val JOURNAL_BYTES_TAG = "journal_bytes"
        const val WAL_BYTES_TAG = "wal_bytes"
        const val SHM_BYTES_TAG = "shm_bytes"
    }
}
