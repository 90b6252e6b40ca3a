/*
 * Records events about dropped logs, on-disk sizes, database file sizes and upload outcomes, and
 * periodically uploads stored logs. Each public report call launches a coroutine on the injected
 * scope and returns at once. That coroutine checks the feature flag, then asks shouldEmit whether
 * an event with the same key was written in the last ten minutes; if not, it builds a counter
 * event and a trace through the event factory and stores both in the on-disk repository. The
 * lastEmission map is the shared state behind this throttling. A loop started at construction
 * calls the dispatcher every uploadIntervalMs while the flag is on.
 */
package com.stripe.monitorlogsystem

import com.stripe.loggingmodels.Outcome
import com.stripe.monitorlogsystem.LoggingFramework.SQLITE_IOS
import com.stripe.monitorlogsystem.LoggingFramework.SQLITE_KMP
import com.stripe.monitorlogsystem.LoggingFramework.TAPE
import com.stripe.monitorlogsystem.MonitorLogEventKey.DatabaseFileSizeKey
import com.stripe.monitorlogsystem.MonitorLogEventKey.DropKey
import com.stripe.monitorlogsystem.MonitorLogEventKey.SizeOnDiskKey
import com.stripe.monitorlogsystem.MonitorLogEventKey.UploadKey
import com.stripe.proto.model.rest.StatusCode
import com.stripe.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The upload loop starts in init, as soon as an instance is built. Once the scope is cancelled,
 * both the loop and any later report stop running. uploadIntervalMs is the pause in milliseconds
 * between loop passes.
 */
internal class DefaultMonitorLogSystem(
    private val coroutineScope: CoroutineScope,
    private val onDiskMonitorLogRepository: OnDiskMonitorLogRepository,
    private val clock: Clock,
    private val monitorLogSystemFeatureFlagRepository: MonitorLogSystemFeatureFlagRepository,
    private val logSystemEventFactory: MonitorLogEventFactory,
    private val uploadIntervalMs: Long,
    logDispatcher: MonitorLogDispatcher,
) : MonitorLogSystem {
    /**
     * Holds the last emission time per key, taken from clock.elapsedTimeMillis. Only shouldEmit
     * reads or writes it, and no entry is ever removed, so the map gains one entry per distinct
     * key seen.
     */
    private val lastEmission: MutableMap<MonitorLogEventKey, Long> = mutableMapOf()

    init {
        // Periodically uploads pending observability logs while the scope is active.
        coroutineScope.launch {
            // isActive is checked each pass so the loop ends after the scope is cancelled; delay
            // also suspends in a cancellable way.
            while (isActive) {
                // The flag is read again on every pass, so turning it on or off takes effect
                // within one interval without restarting the loop.
                if (monitorLogSystemFeatureFlagRepository.monitorLogSystemEnabled()) {
                    logDispatcher.pruneAndUploadLogs()
                }
                // Runs even when the flag is off, so a disabled system checks the flag once per
                // interval instead of spinning.
                delay(uploadIntervalMs)
            }
        }
    }

    /**
     * Shared by the four drop callbacks, which differ only in the DroppedLogCount they pass. The
     * throttle key holds framework, protobuf type and drop reason, but not errorMessage or the
     * count. A drop with a new message or count within ten minutes of a matching one is therefore
     * discarded.
     */
    private fun persistDroppedLogEvents(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String,
        droppedLogCount: DroppedLogCount,
    ) {
        if (!monitorLogSystemFeatureFlagRepository.monitorLogSystemEnabled()) {
            // If monitor system isn't enabled, the batch processor isn't expected to upload
            // any events. Adding an event to the database wouldn't be useful.
            return
        }

        if (shouldEmit(
                messageKey = DropKey(
                    loggingFramework = loggingFramework,
                    protobufType = protobufType,
                    dropReason = dropReason,
                ),
            )
        ) {
            // Both records share one wall-clock timestamp from currentTimeMillis, while the
            // throttle uses elapsed time.
            val now = clock.currentTimeMillis()
            val observabilityData =
                logSystemEventFactory.createDroppedLogEvent(
                    loggingFramework = loggingFramework,
                    dropReason = dropReason,
                    protobufType = protobufType,
                    droppedLogCount = droppedLogCount,
                    timestampMs = now,
                )
            onDiskMonitorLogRepository.insertObservabilityData(observabilityData, now)

            // Only the trace receives errorMessage; the counter event above is built without it.
            val proxySpanPb =
                logSystemEventFactory.createDroppedLogTrace(
                    loggingFramework = loggingFramework,
                    dropReason = dropReason,
                    protobufType = protobufType,
                    droppedLogCount = droppedLogCount,
                    timestampMs = now,
                    errorMessage = errorMessage,
                )

            onDiskMonitorLogRepository.insertProxySpanPb(proxySpanPb, now)
        }
    }

    /**
     * Returns true and records the time when the key is new or was last emitted at least ten
     * minutes ago. For example, with a last emission at 1,000 ms, a call at 400,000 ms sees
     * 399,000 ms (about 6.65 minutes) and returns false. A call at 601,000 ms sees exactly 10
     * minutes and returns true, storing 601,000.
     */
    private fun shouldEmit(messageKey: MonitorLogEventKey): Boolean {
        val currentTimeMs = clock.elapsedTimeMillis()
        val lastTimeMs = lastEmission[messageKey]

        if (lastTimeMs != null) {
            val durationSinceLastEmission = (currentTimeMs - lastTimeMs).milliseconds

            // The comparison is strict, so a gap of exactly ten minutes is allowed through.
            if (durationSinceLastEmission < MIN_INTERVAL_BETWEEN_DUPLICATE_EMISSIONS) {
                return false
            }
        }

        // The time is stored only when emitting, so suppressed calls do not push the window
        // forward. The ten minutes run from the last write, not from the last attempt.
        lastEmission[messageKey] = currentTimeMs
        return true
    }

    /**
     * Returns before anything is written; the flag check, throttle and inserts happen later, in
     * the launched coroutine.
     */
    override fun onException(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String,
    ) {
        coroutineScope.launch {
            persistDroppedLogEvents(
                loggingFramework = loggingFramework,
                dropReason = dropReason,
                protobufType = protobufType,
                errorMessage = errorMessage,
                droppedLogCount = DroppedLogCount.ON_EXCEPTION,
            )
        }
    }

    /**
     * Same path as onException, but counted as DroppedLogCount.SINGLE; the caller does not wait
     * for the write.
     */
    override fun onDroppedLog(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String,
    ) {
        coroutineScope.launch {
            persistDroppedLogEvents(
                loggingFramework = loggingFramework,
                dropReason = dropReason,
                protobufType = protobufType,
                errorMessage = errorMessage,
                droppedLogCount = DroppedLogCount.SINGLE,
            )
        }
    }

    /**
     * Same path, counted as DroppedLogCount.BATCH.
     */
    override fun onDroppedLogBatch(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String,
    ) {
        coroutineScope.launch {
            persistDroppedLogEvents(
                loggingFramework = loggingFramework,
                dropReason = dropReason,
                protobufType = protobufType,
                errorMessage = errorMessage,
                droppedLogCount = DroppedLogCount.BATCH,
            )
        }
    }

    /**
     * Same path, counted as DroppedLogCount.ALL.
     */
    override fun onDroppedAllLogs(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String,
    ) {
        coroutineScope.launch {
            persistDroppedLogEvents(
                loggingFramework = loggingFramework,
                dropReason = dropReason,
                protobufType = protobufType,
                errorMessage = errorMessage,
                droppedLogCount = DroppedLogCount.ALL,
            )
        }
    }

    override fun reportSizeOnDisk(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDiskInBytes: Long,
    ) {
        coroutineScope.launch {
            persistSizOnDiskEvent(
                loggingFramework = loggingFramework,
                protobufType = protobufType,
                sizeOnDiskInBytes = sizeOnDiskInBytes,
            )
        }
    }

    /**
     * The key here includes the size converted by fromBytes. A report whose converted size differs
     * from earlier ones gets its own key and its own ten-minute window.
     */
    private fun persistSizOnDiskEvent(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDiskInBytes: Long,
    ) {
        if (!monitorLogSystemFeatureFlagRepository.monitorLogSystemEnabled()) {
            // If monitor system isn't enabled, the batch processor isn't expected to upload
            // any events. Adding an event to the database wouldn't be useful.
            return
        }

        // As an expression, this when must cover every LoggingFramework, so adding a framework
        // means choosing a conversion here. SQLITE_KMP and TAPE share the Kmp conversion.
        val sizeOnDisk =
            when (loggingFramework) {
                SQLITE_KMP,
                TAPE,
                -> KmpSizeOnDisk.fromBytes(sizeOnDiskInBytes)
                SQLITE_IOS -> LegacyIosSizeOnDisk.fromBytes(sizeOnDiskInBytes)
            }

        if (shouldEmit(
                SizeOnDiskKey(
                    loggingFramework = loggingFramework,
                    protobufType = protobufType,
                    sizeOnDisk = sizeOnDisk,
                ),
            )
        ) {
            val now = clock.currentTimeMillis()
            val observabilityData =
                logSystemEventFactory.createDiskUsageCounterEvent(
                    loggingFramework = loggingFramework,
                    protobufType = protobufType,
                    sizeOnDisk = sizeOnDisk,
                    timestampMs = now,
                )
            onDiskMonitorLogRepository.insertObservabilityData(observabilityData, now)

            // The trace receives the raw byte count as well as the converted size; the counter
            // event gets only the converted size.
            val proxySpanPb =
                logSystemEventFactory.createDiskUsageTrace(
                    loggingFramework = loggingFramework,
                    protobufType = protobufType,
                    sizeOnDisk = sizeOnDisk,
                    sizeOnDiskInBytes = sizeOnDiskInBytes,
                    timestampMs = now,
                )
            onDiskMonitorLogRepository.insertProxySpanPb(proxySpanPb, now)
        }
    }

    /**
     * Synchronous: this only captures the elapsed start time. It skips the flag check and the
     * throttle, and writes nothing. The returned object must be passed back to onLogUploadComplete
     * so the duration can be computed.
     */
    override fun onLogUploadStart(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        batchedLogRpcEndpoint: BatchedLogRpcEndpoint,
        batchedLogUploadSize: BatchedLogUploadSize,
    ): PendingMonitorLogUpload {
        return PendingMonitorLogUpload(
            loggingFramework = loggingFramework,
            protobufType = protobufType,
            batchedLogRpcEndpoint = batchedLogRpcEndpoint,
            batchedLogUploadSize = batchedLogUploadSize,
            startTimeMs = clock.elapsedTimeMillis(),
        )
    }

    /**
     * Launches the write and returns at once; a null statusCode is passed through and becomes part
     * of the throttle key.
     */
    override fun onLogUploadComplete(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        errorMessage: String?,
        stackTrace: String?,
        statusCode: StatusCode?,
    ) {
        coroutineScope.launch {
            persistLogUploadEvent(
                outcome = outcome,
                pendingLogUpload = pendingLogUpload,
                errorMessage = errorMessage,
                stackTrace = stackTrace,
                statusCode = statusCode,
            )
        }
    }

    override fun reportDatabaseFileSize(
        loggingFramework: LoggingFramework,
        mainFileBytes: Long,
        journalBytes: Long,
        walBytes: Long,
        shmBytes: Long,
        errorMessage: String?,
    ) {
        coroutineScope.launch {
            persistDatabaseFileSizeEvent(
                loggingFramework = loggingFramework,
                mainFileBytes = mainFileBytes,
                journalBytes = journalBytes,
                walBytes = walBytes,
                shmBytes = shmBytes,
                errorMessage = errorMessage,
            )
        }
    }

    /**
     * Unlike the other persist methods, this one keys on framework and converted total only, with
     * no protobuf type.
     */
    private fun persistDatabaseFileSizeEvent(
        loggingFramework: LoggingFramework,
        mainFileBytes: Long,
        journalBytes: Long,
        walBytes: Long,
        shmBytes: Long,
        errorMessage: String?,
    ) {
        if (!monitorLogSystemFeatureFlagRepository.monitorLogSystemEnabled()) {
            return
            // If monitor system isn't enabled, the batch processor isn't expected to upload
            // any events. Adding an event to the database wouldn't be useful.
        }

        // A plain Long sum; for example, 4,096 + 0 + 8,192 + 32,768 gives 45,056 bytes.
        val totalSizeInBytes: Long = mainFileBytes + journalBytes + walBytes + shmBytes
        // Only the total is converted and used in the key. A shift of bytes between the four files
        // that leaves the converted total unchanged stays within the same throttle window.
        val databaseFileSizeOnDisk = KmpDatabaseFileSizeOnDisk.fromBytes(totalSizeInBytes)

        if (shouldEmit(
                messageKey =
                    DatabaseFileSizeKey(
                        loggingFramework = loggingFramework,
                        sizeOnDisk = databaseFileSizeOnDisk,
                    ),
            )
        ) {
            val now = clock.currentTimeMillis()
            val observabilityData =
                logSystemEventFactory.createDatabaseFileSizeCounterEvent(
                    loggingFramework = loggingFramework,
                    sizeOnDisk = databaseFileSizeOnDisk,
                    timestampMs = now,
                )
            onDiskMonitorLogRepository.insertObservabilityData(observabilityData, now)

            // The trace keeps the four separate byte counts and the error message, which the
            // counter event does not get.
            val proxySpanPb =
                logSystemEventFactory.createDatabaseFileSizeTrace(
                    loggingFramework = loggingFramework,
                    sizeOnDisk = databaseFileSizeOnDisk,
                    mainFileBytes = mainFileBytes,
                    journalBytes = journalBytes,
                    walBytes = walBytes,
                    shmBytes = shmBytes,
                    errorMessage = errorMessage,
                    timestampMs = now,
                )
            onDiskMonitorLogRepository.insertProxySpanPb(proxySpanPb, now)
        }
    }

    /**
     * The key includes outcome and statusCode. A failure therefore does not suppress a later
     * success, and each status code is throttled on its own.
     */
    private fun persistLogUploadEvent(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        errorMessage: String?,
        stackTrace: String?,
        statusCode: StatusCode? = null,
    ) {
        if (!monitorLogSystemFeatureFlagRepository.monitorLogSystemEnabled()) {
            // If monitor system isn't enabled, the batch processor isn't expected to upload
            // any events. Adding an event to the database wouldn't be saved.
            return
        }

        if (!shouldEmit(
                messageKey =
                    UploadKey(
                        loggingFramework = pendingLogUpload.loggingFramework,
                        protobufType = pendingLogUpload.protobufType,
                        outcome = outcome,
                        statusCode = statusCode,
                    ),
            )
        ) {
            return
        }

        // Wall-clock time stamps the records, while elapsed time measures duration against the
        // start captured in onLogUploadStart.
        val currentTimeMs = clock.currentTimeMillis()
        val currentElapsedTimeMs = clock.elapsedTimeMillis()
        // For example, a start of 5,000 and a current elapsed time of 7,250 give 2,250 ms. This is
        // measured when the coroutine runs, so it also counts any wait before the coroutine
        // started.
        val durationMs = currentElapsedTimeMs - pendingLogUpload.startTimeMs

        val observabilityData =
            logSystemEventFactory.createLogUploadEvent(
                outcome = outcome,
                pendingLogUpload = pendingLogUpload,
                durationMs = durationMs,
                timestampMs = currentTimeMs,
                statusCode = statusCode,
            )
        onDiskMonitorLogRepository.insertObservabilityData(observabilityData, currentTimeMs)

        // orEmpty turns a null message or stack trace into an empty string, so the trace builder
        // never receives null for them.
        val proxySpanPb =
            logSystemEventFactory.createLogUploadTrace(
                outcome = outcome,
                pendingLogUpload = pendingLogUpload,
                durationMs = durationMs,
                timestampMs = currentTimeMs,
                errorMessage = errorMessage.orEmpty(),
                stackTrace = stackTrace.orEmpty(),
                statusCode = statusCode,
            )
        onDiskMonitorLogRepository.insertProxySpanPb(proxySpanPb, currentTimeMs)
    }

    companion object {
        /**
         * One window shared by every key kind; shouldEmit compares against it with a strict
         * less-than.
         */
        private val MIN_INTERVAL_BETWEEN_DUPLICATE_EMISSIONS: Duration = 10.minutes
    }
}
