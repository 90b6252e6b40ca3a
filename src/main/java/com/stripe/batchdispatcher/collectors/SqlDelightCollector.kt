/*
 * Stores log records of one record type in a repository and hands them back in size-limited
 * batches for upload. Each collect call launches work on the injected scope, where persistRecord
 * stamps the record with a UUID, encodes it, and either drops it for entry or file size limits or
 * inserts it. peek, remove, pruneIfNeeded and handleExceptionOnBatch all run on the scope's
 * context: peek selects and decodes a batch, remove deletes it by UUID, pruning trims by size and
 * age, and error handling drops the batch or every record. They share cachedTotalBytes, a running
 * byte estimate that init seeds asynchronously, inserts raise, and repository queries replace
 * after deletions or an empty peek.
 */
package com.stripe.batchdispatcher.collectors

import com.stripe.batchdispatcher.Collector
import com.stripe.batchdispatcher.SqliteFeatureFlagRepository
import com.stripe.batchdispatcher.SqliteFeatureFlagState
import com.stripe.batchdispatcher.repository.LogRecord
import com.stripe.batchdispatcher.repository.LogRepository
import com.stripe.loggingmodels.DecodeResult
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.DropReason
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.time.Clock
import com.stripe.uuid.UuidGenerator
import com.stripe.uuid.UuidPrefix

import kotlin.time.Duration.Companion.days

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressWarnings(
    "CognitiveComplexMethod",
    "detekt:CyclomaticComplexMethod",
    "detekt:TooManyFunctions"
)
/**
 * T is the record model the processor encodes, decodes and reads UUIDs and timestamps from.
 */
class SqlDelightCollector<T : Any>(
    private val monitorLogSystem: MonitorLogSystem,
    private val logRepository: LogRepository,
    private val logProcessor: LogProcessor<T>,
    private val uuidGenerator: UuidGenerator,
    private val logWriter: LogWriter,
    private val coroutineScope: CoroutineScope,
    private val clock: Clock,
    private val featureFlagRepository: SqliteFeatureFlagRepository,
) : Collector<T> {

    companion object {
        /**
         * Caps how many metadata rows one peek or prune considers, so at most 5000 records are
         * looked at per call regardless of how many are stored.
         */
        private const val FETCH_BY_SIZE_LIMIT: Long = 5000
        /**
         * Fixed per-row cost added to each encoded payload, so a 340-byte proto counts as 500
         * bytes against every limit.
         */
        private const val LOG_ROW_OVERHEAD_BYTES: Long = 160
    }

    /**
     * Until init's coroutine finishes this is zero, so records collected earlier are size-checked
     * against an empty store.
     */
    private var cachedTotalBytes: Long = 0

    override fun init(collectorConfiguration: CollectorConfiguration) {
        // Launched rather than awaited, so init returns before the total is known.
        coroutineScope.launch {
            cachedTotalBytes = logRepository.getTotalBytes(logProcessor.getRecordType(), collectorConfiguration.maxFileBytes)
        }
    }

    override fun collect(
        collectorConfiguration: CollectorConfiguration,
        record: T,
    ) {
        // Fire-and-forget: the caller is never blocked, and the record is stored on the scope's
        // dispatcher.
        coroutineScope.launch {
            persistRecord(collectorConfiguration, record)
        }
    }

    override fun collect(
        collectorConfiguration: CollectorConfiguration,
        recordSupplier: suspend () -> Result<T>,
    ) {
        coroutineScope.launch {
            // The supplier runs inside the coroutine, so building the record is deferred off the
            // caller; a failed Result is logged and reported as a drop instead of being rethrown.
            recordSupplier().fold(
                onSuccess = { record -> persistRecord(collectorConfiguration, record) },
                onFailure = { e ->
                    logWriter.e(
                        TAG,
                        "dropping entry of type ${logProcessor.getRecordType()} because the supplier returned a failure:",
                        e,
                    )
                    monitorLogSystem.onDroppedLog(
                        loggingFramework = LoggingFramework.SQLITE_KMP,
                        dropReason = DropReason.RECORD_SUPPLIER_FAILURE,
                        protobufType = logProcessor.getProtobufType(),
                        errorMessage = "${e::class.simpleName} - ${e.stackTraceToString()}",
                    )
                },
            )
        }
    }

    private fun persistRecord(
        collectorConfiguration: CollectorConfiguration,
        record: T,
    ) {
        val uuid = uuidGenerator.generate(UuidPrefix.LOG_EVENT)
        // The UUID is written into the record before encoding, so the stored proto carries the
        // same UUID used as its row key; remove later relies on reading it back with
        // getUuidsFromList.
        val recordWithUuid = logProcessor.copyWithUuidAndLoggingFrameworkTag(uuid, record)
        val timestamp = logProcessor.getEventTimestamp(recordWithUuid)
        val proto: ByteArray = logProcessor.encode(recordWithUuid)
        val recordSize = LOG_ROW_OVERHEAD_BYTES + proto.size
        // Strictly greater drops: with maxEntryBytes 1000, an 840-byte proto (1000 total) is kept
        // and an 841-byte one (1001) is dropped.
        if (recordSize > collectorConfiguration.maxEntryBytes) {
            val message = "Dropping entry of type ${logProcessor.getRecordType()}. " +
                "$recordSize bytes is beyond max " +
                "entry size of ${collectorConfiguration.maxEntryBytes} bytes."
            logWriter.w(TAG, message)
            monitorLogSystem.onDroppedLog(
                loggingFramework = loggingFramework,
                dropReason = DropReason.MAX_ENTRY_SIZE_EXCEEDED,
                protobufType = logProcessor.getProtobufType(),
                errorMessage = message,
            )
            return
        }
        // Uses the cached estimate instead of querying: cached 9,800 plus a 500-byte record gives
        // 10,300, which exceeds a 10,000 limit, so the record is dropped and the cache stays at
        // 9,800.
        val newTotal = cachedTotalBytes + recordSize
        if (newTotal > collectorConfiguration.maxFileBytes) {
            val message = "Dropping entry of type ${logProcessor.getRecordType()} of size $recordSize. " +
                "$newTotal bytes is beyond " +
                "max file size of ${collectorConfiguration.maxFileBytes} bytes."
            logWriter.w(TAG, message)
            monitorLogSystem.onDroppedLog(
                loggingFramework = loggingFramework,
                dropReason = DropReason.MAX_FILE_SIZE_EXCEEDED,
                protobufType = logProcessor.getProtobufType(),
                errorMessage = message,
            )
            return
        }
        // The estimate rises only for accepted records; both rejected paths above return before
        // touching it.
        cachedTotalBytes = newTotal
        val logRecord = LogRecord(uuid, proto, timestamp, recordSize)
        logRepository.insertRecord(logRecord, logProcessor.getRecordType())
    }

    @SuppressWarnings("detekt:LongMethod")
    override suspend fun peek(collectorConfiguration: CollectorConfiguration): List<T> = withContext(coroutineScope.coroutineContext) {
        // Report the cached total bytes and the database file sizes on every peek
        monitorLogSystem.reportSizeOnDisk(
            loggingFramework = loggingFramework,
            protobufType = logProcessor.getProtobufType(),
            sizeOnDiskInBytes = cachedTotalBytes,
        )
        val databaseFileSize = logRepository.getDatabaseFileSize()
        monitorLogSystem.reportDatabaseFileSize(
            loggingFramework = loggingFramework,
            mainFileBytes = databaseFileSize.mainFileBytes,
            journalBytes = databaseFileSize.journalBytes,
            walBytes = databaseFileSize.walBytes,
            shmBytes = databaseFileSize.shmBytes,
            errorMessage = databaseFileSize.errorMessage,
        )

        val recordType = logProcessor.getRecordType()
        // Rows come in the order the repository returns them; the batch is built from that order
        // without re-sorting.
        val recordMetadata = logRepository.getOldestRecordMetadata(recordType = recordType, limit = FETCH_BY_SIZE_LIMIT)
        val recordsToSend = mutableListOf<String>()
        var byteCount = 0L
        // Sizes accumulate and the loop stops at the first record that pushes the sum past
        // maxBatchBytes: with a 1000 limit and sizes 400, 500, 300, the first two (900) are sent
        // and the loop breaks at 1200, so no later record is taken even if it would fit.
        for (metadata in recordMetadata) {
            byteCount += metadata.sizeBytes
            if (byteCount > collectorConfiguration.maxBatchBytes) {
                break
            }
            recordsToSend += metadata.uuid
        }

        // Also reached when the very first record alone exceeds maxBatchBytes. The cache is
        // refreshed here because an idle peek is otherwise not followed by any refresh.
        if (recordsToSend.isEmpty()) {
            updateCachedTotalBytes(collectorConfiguration)
            return@withContext emptyList()
        }

        logWriter.d(TAG, "Selected ${recordsToSend.size} $recordType records to upload.")

        val logs: List<LogRecord> = logRepository.getRecords(recordsToSend, recordType)
        // Records that fail to decode are reported and left out of the returned list, but their
        // rows are not deleted here.
        val logProtos = logs.mapNotNull {
            when (val decodeResult = logProcessor.decode(it.protobufData)) {
                is DecodeResult.Failure -> {
                    val e = decodeResult.ioException
                    logWriter.e(TAG, "Failed to decode ${logProcessor.getRecordType()} record", e)
                    monitorLogSystem.onDroppedLog(
                        loggingFramework = loggingFramework,
                        dropReason = DropReason.EXCEPTION_WHILE_DECODING_PROTO,
                        protobufType = logProcessor.getProtobufType(),
                        errorMessage = "${e::class.simpleName} - ${e.stackTraceToString()}",
                    )
                    null
                }
                is DecodeResult.Success -> decodeResult.bytes
            }
        }
        logProtos
    }

    private fun updateCachedTotalBytes(collectorConfiguration: CollectorConfiguration) {
        // Blocking repository query that replaces the running estimate with the stored total for
        // this type.
        cachedTotalBytes = logRepository.getTotalBytes(logProcessor.getRecordType(), collectorConfiguration.maxFileBytes)
    }

    override suspend fun remove(batch: List<T>, collectorConfiguration: CollectorConfiguration) {
        withContext(coroutineScope.coroutineContext) {
            val recordType = logProcessor.getRecordType()
            // Row keys are read back from the records themselves, so only UUIDs present in the
            // returned batch are deleted; the cache is then refreshed from the repository.
            val batchUuids = logProcessor.getUuidsFromList(batch)
            logWriter.d(TAG, "Deleting ${batchUuids.size} $recordType records.")
            logRepository.deleteRecordsByUuids(batchUuids, recordType)
            updateCachedTotalBytes(collectorConfiguration)
        }
    }

    override suspend fun pruneIfNeeded(collectorConfiguration: CollectorConfiguration) {
        withContext(coroutineScope.coroutineContext) {
            val recordType = logProcessor.getRecordType()

            // Refreshing first makes the size decision use the stored total rather than the
            // insert-time estimate.
            updateCachedTotalBytes(collectorConfiguration)
            val shouldSizePrune = cachedTotalBytes > collectorConfiguration.pruneFileBytes
            val isKillSwitchActive =
                featureFlagRepository.logAgeExpiryKillSwitchEnabled() == SqliteFeatureFlagState.Enabled

            // Skips the metadata fetch only when no size pruning is needed and age pruning is
            // switched off; any other combination continues.
            if (!shouldSizePrune && isKillSwitchActive) {
                logWriter.d(
                    TAG,
                    "Total size ($cachedTotalBytes bytes) under limit for $recordType. " +
                        "Age-based pruning kill switch is active. No pruning necessary.",
                )
                return@withContext
            }

            // Fetch metadata for the oldest records, oldest first
            val recordsMetadata = logRepository.getOldestRecordMetadata(
                recordType = recordType,
                limit = FETCH_BY_SIZE_LIMIT,
            )

            val uuidsToDeleteBySize = mutableListOf<String>()

            // 1. Size-based Pruning
            if (shouldSizePrune) {
                // Deletes whole records until the excess is covered, possibly overshooting: total
                // 12,000 with a 10,000 target leaves 2,000 to clear; sizes 800, 900, 700 are all
                // deleted (1,200, then 300, then -400 remaining), removing 2,400 bytes.
                var bytesToClear = cachedTotalBytes - collectorConfiguration.pruneFileBytes
                for (metadata in recordsMetadata) {
                    if (bytesToClear <= 0) break
                    uuidsToDeleteBySize.add(metadata.uuid)
                    bytesToClear -= metadata.sizeBytes
                }
                if (uuidsToDeleteBySize.isNotEmpty()) {
                    val protobufType = logProcessor.getProtobufType()
                    val message = "Deleting ${uuidsToDeleteBySize.size} $recordType records for size-based pruning."
                    logWriter.i(TAG, message)
                    logRepository.deleteRecordsByUuids(uuidsToDeleteBySize, recordType)
                    monitorLogSystem.onDroppedLogBatch(
                        loggingFramework = LoggingFramework.SQLITE_KMP,
                        dropReason = DropReason.PRUNED_FOR_SIZE,
                        protobufType = protobufType,
                        errorMessage = message,
                    )
                }
            }

            // 2. Age-based Pruning (if kill switch is not active)
            if (!isKillSwitchActive) {
                // maxLogAgeDays is converted through Duration, so 7 days becomes 604,800,000 ms
                // before the subtraction.
                val maxAgeDuration = collectorConfiguration.maxLogAgeDays
                val now = clock.currentTimeMillis()
                val cutoffTimestamp = now - maxAgeDuration.days.inWholeMilliseconds

                // Works on the same metadata list fetched before size pruning, so rows already
                // deleted above are excluded here and only records inside that fetched window can
                // age out.
                val uuidsToDeleteByAge = recordsMetadata
                    .filter { it.timestamp < cutoffTimestamp }
                    .filter { it.uuid !in uuidsToDeleteBySize } // Avoid double deletion
                    .map { it.uuid }

                if (uuidsToDeleteByAge.isNotEmpty()) {
                    val protobufType = logProcessor.getProtobufType()
                    val message = "Deleting ${uuidsToDeleteByAge.size} $recordType records " +
                        "older than $maxAgeDuration days."
                    logWriter.i(TAG, message)
                    logRepository.deleteRecordsByUuids(uuidsToDeleteByAge, recordType)
                    monitorLogSystem.onDroppedLogBatch(
                        loggingFramework = LoggingFramework.SQLITE_KMP,
                        dropReason = DropReason.PRUNED_FOR_AGE,
                        protobufType = protobufType,
                        errorMessage = message,
                    )
                }
            }
        }
    }

    override suspend fun handleExceptionOnBatch(
        throwable: Throwable,
        batch: List<T>,
        collectorConfiguration: CollectorConfiguration,
    ) {
        withContext(coroutineScope.coroutineContext) {
            // The when is used only for its side effects; each branch reports the drop before
            // deleting.
            val protobufType = logProcessor.getProtobufType()
            @Suppress("SwallowedException", "TooGenericExceptionCaught")
            when (throwable) {
                /**
                 * On out of memory errors, delete every record of this type.
                 */
                is OutOfMemoryError -> {
                    // The whole type is reported dropped first, then every row is deleted and the
                    // cache is reloaded, which after a complete delete reflects an empty store.
                    monitorLogSystem.onDroppedAllLogs(
                        loggingFramework = loggingFramework,
                        dropReason = DropReason.OUT_OF_MEMORY,
                        protobufType = protobufType,
                        errorMessage = "${throwable::class.simpleName} - ${throwable.stackTraceToString()}",
                    )
                    logRepository.deleteAllRecords(logProcessor.getRecordType())
                    updateCachedTotalBytes(collectorConfiguration)
                }
                /**
                 * On exceptions, drop the batch.
                 */
                is Exception -> {
                    monitorLogSystem.onDroppedLogBatch(
                        loggingFramework = loggingFramework,
                        dropReason = DropReason.GENERIC_EXCEPTION,
                        protobufType = protobufType,
                        errorMessage = "${throwable::class.simpleName} - ${throwable.stackTraceToString()}",
                    )
                    // remove deletes the batch by its UUIDs and refreshes the cache itself, so no
                    // separate refresh is needed here.
                    remove(batch, collectorConfiguration)
                }
                /**
                 * On other errors, drop the batch as well.
                 */
                else -> {
                    // Covers any Throwable that is neither an OutOfMemoryError nor an Exception;
                    // it is reported as a generic error and the batch is removed the same way.
                    monitorLogSystem.onDroppedLogBatch(
                        loggingFramework = loggingFramework,
                        dropReason = DropReason.GENERIC_ERROR,
                        protobufType = protobufType,
                        errorMessage = "${throwable::class.simpleName} - ${throwable.stackTraceToString()}",
                    )
                    remove(batch, collectorConfiguration)
                }
            }
        }
    }
}
