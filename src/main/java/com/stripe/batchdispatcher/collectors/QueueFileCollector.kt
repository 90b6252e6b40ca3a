/*
 * Stores serialized records in a Tape queue file, oldest first, and serves them back in batches
 * capped by byte size. collect either persists a record at once or runs its supplier on a
 * background IO scope and persists the result later. peek reads from the head without removing
 * anything, and remove then drops that many head entries, so the two act on the same head between
 * calls. pruneIfNeeded trims the oldest entries by file size. Every IO failure is logged, passed
 * to the exception listener and reported to the monitor, while dropped records are only logged and
 * reported.
 */
package com.stripe.batchdispatcher.collectors

import com.squareup.tape2.QueueFile
import com.stripe.batchdispatcher.Collector
import com.stripe.loggingmodels.LoggerExceptionListener
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.DropReason
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.ProtobufType
import dagger.Lazy
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * A [Collector] that keeps its records, oldest first, in a Tape queue file at [queueFile] (opened
 * on first use). A record larger than the entry limit, or one that would take the file past its
 * limit, is dropped and reported; failures of the file go to [loggerExceptionListener].
 */
class QueueFileCollector<T : Any>(
    private val protoSerializer: QueueFileProtoSerializer<T>,
    private val queueFile: Lazy<File>,
    private val loggerExceptionListener: LoggerExceptionListener,
    private val logWriter: LogWriter,
    private val monitorLogSystem: MonitorLogSystem,
    private val exportFrom: ProtobufType,
) : Collector<T> {
    /**
     * SupervisorJob keeps one failed supplier coroutine from cancelling those launched later, and
     * Dispatchers.IO runs the supplier and the file write off the caller's thread.
     */
    private val supplierScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Null until the synchronized queue() first opens the file, then reused for every call.
     */
    private var queue: QueueFile? = null

    /** The queue over the file; a file that can't be read is reported, deleted and started anew. */
    @Synchronized
    private fun queue(): QueueFile = queue ?: run {
        val file = queueFile.get()
        try {
            QueueFile.Builder(file).build()
        } catch (e: IOException) {
            reportDropAll(DropReason.CORRUPT_FILE, e)
            file.delete()
            QueueFile.Builder(file).build()
        }
    }.also { queue = it }

    override fun init(collectorConfiguration: CollectorConfiguration) = Unit

    override fun collect(collectorConfiguration: CollectorConfiguration, record: T) {
        persistRecord(collectorConfiguration, record)
    }

    override fun collect(
        collectorConfiguration: CollectorConfiguration,
        recordSupplier: suspend () -> Result<T>,
    ) {
        // Returns at once, so a record's place in the queue follows when its supplier finishes,
        // not the order of the collect calls.
        supplierScope.launch {
            recordSupplier().fold(
                onSuccess = { record -> persistRecord(collectorConfiguration, record) },
                onFailure = { e ->
                    logWriter.e(TAG, "dropping $exportFrom entry because the supplier returned a failure:", e)
                    monitorLogSystem.onDroppedLog(
                        loggingFramework = LoggingFramework.TAPE,
                        dropReason = DropReason.RECORD_SUPPLIER_FAILURE,
                        protobufType = exportFrom,
                        errorMessage = e.describe(),
                    )
                },
            )
        }
    }

    /**
     * Synchronized so the size checks and the add see the same file length. Without it, two
     * writers could both pass the file limit.
     */
    @Synchronized
    private fun persistRecord(collectorConfiguration: CollectorConfiguration, record: T) {
        try {
            val bytes = protoSerializer.toBytes(record)
            val queue = queue()
            val dropReason = when {
                // The entry check comes first, so a record over the entry limit, e.g. 1,200 bytes
                // against maxEntryBytes 1,000, reports MAX_ENTRY_SIZE_EXCEEDED even when the file
                // is also full.
                bytes.size > collectorConfiguration.maxEntryBytes -> DropReason.MAX_ENTRY_SIZE_EXCEEDED
                // The file length counts everything on disk. Example: 9,900 bytes plus a 200-byte
                // record against maxFileBytes 10,000 is dropped.
                queue.file().length() + bytes.size > collectorConfiguration.maxFileBytes -> DropReason.MAX_FILE_SIZE_EXCEEDED
                else -> null
            }
            if (dropReason != null) {
                val message = "Dropping $exportFrom entry of size ${bytes.size} ($dropReason)."
                logWriter.w(TAG, message)
                monitorLogSystem.onDroppedLog(LoggingFramework.TAPE, dropReason, exportFrom, message)
                // A size drop is not a failure, so the exception listener is not told.
                return
            }
            queue.add(bytes)
        } catch (e: IOException) {
            onException(DropReason.IO_EXCEPTION, e)
        }
    }

    /** The oldest records whose encoded size together fits in the batch limit. */
    override suspend fun peek(collectorConfiguration: CollectorConfiguration): List<T> {
        val queue = try {
            queue()
        } catch (e: IOException) {
            onException(DropReason.IO_EXCEPTION, e)
            // The empty list makes the flush skip dispatch.
            return emptyList()
        }
        monitorLogSystem.reportSizeOnDisk(LoggingFramework.TAPE, exportFrom, queue.file().length())
        val records = mutableListOf<T>()
        var batchBytes = 0L
        for (bytes in queue) {
            // The first record is always taken, even above maxBatchBytes, so an oversized head
            // can't stall the queue. Example: limit 1,000 with entries of 600, 300 and 200 takes
            // 600 and 300 (900 bytes), then stops because 200 more would make 1,100.
            if (records.isNotEmpty() && batchBytes + bytes.size > collectorConfiguration.maxBatchBytes) break
            batchBytes += bytes.size
            records.add(protoSerializer.fromBytes(bytes))
        }
        return records
    }

    /** The batch is the queue's head (what [peek] gave), so its size of entries goes. */
    override suspend fun remove(batch: List<T>, collectorConfiguration: CollectorConfiguration) {
        try {
            val queue = queue()
            // Entries go by count from the head, so the batch must be what the last peek returned.
            // minOf keeps the count within the entries left.
            queue.remove(minOf(batch.size, queue.size()))
        } catch (e: IOException) {
            onException(DropReason.IO_EXCEPTION, e)
        }
    }

    /** Over the prune size, the oldest entries go until the file is back under it. */
    override suspend fun pruneIfNeeded(collectorConfiguration: CollectorConfiguration) {
        try {
            val queue = queue()
            // Example: a 12,000-byte file with pruneFileBytes 10,000 leaves 2,000 to clear.
            // Entries of 996 bytes count 1,000 with their header, so two go.
            var bytesToClear = queue.file().length() - collectorConfiguration.pruneFileBytes
            // At or under the prune size, nothing is removed or reported.
            if (bytesToClear <= 0) return
            var count = 0
            for (bytes in queue) {
                if (bytesToClear <= 0) break
                count++
                bytesToClear -= bytes.size + ENTRY_HEADER_BYTES
            }
            val message = "Deleting $count $exportFrom entries for size-based pruning."
            logWriter.i(TAG, message)
            queue.remove(count)
            monitorLogSystem.onDroppedLogBatch(LoggingFramework.TAPE, DropReason.PRUNED_FOR_SIZE, exportFrom, message)
        } catch (e: IOException) {
            onException(DropReason.IO_EXCEPTION, e)
        }
    }

    /** Out of memory clears the whole queue; any other failure drops the batch. */
    override suspend fun handleExceptionOnBatch(
        e: Throwable,
        batch: List<T>,
        collectorConfiguration: CollectorConfiguration,
    ) {
        when (e) {
            is OutOfMemoryError -> {
                // The drop is reported before the clear, so it is reported even when clearing
                // fails.
                reportDropAll(DropReason.OUT_OF_MEMORY, e)
                try {
                    queue().clear()
                } catch (io: IOException) {
                    onException(DropReason.IO_EXCEPTION, io)
                }
            }
            else -> {
                // Exceptions and other throwables differ only in the reported reason; both lose
                // the batch.
                monitorLogSystem.onDroppedLogBatch(
                    LoggingFramework.TAPE,
                    if (e is Exception) DropReason.GENERIC_EXCEPTION else DropReason.GENERIC_ERROR,
                    exportFrom,
                    e.describe(),
                )
                // Any IO failure of this removal is handled inside remove.
                remove(batch, collectorConfiguration)
            }
        }
    }

    private fun reportDropAll(dropReason: DropReason, e: Throwable) {
        logWriter.e(TAG, "Dropping all $exportFrom entries ($dropReason)", e)
        monitorLogSystem.onDroppedAllLogs(LoggingFramework.TAPE, dropReason, exportFrom, e.describe())
    }

    private fun onException(dropReason: DropReason, e: Throwable) {
        logWriter.e(TAG, "Queue file failure ($dropReason)", e)
        loggerExceptionListener.onLoggerException(e)
        monitorLogSystem.onException(LoggingFramework.TAPE, dropReason, exportFrom, e.describe())
    }

    /**
     * The reported text carries the class name and the full stack trace.
     */
    private fun Throwable.describe() = "${this::class.simpleName} - ${stackTraceToString()}"

    private companion object {
        const val TAG = "QueueFileCollector"
        /**
         * Bytes counted for each entry on top of its data when pruning estimates the bytes freed.
         */
        const val ENTRY_HEADER_BYTES = 4
    }
}
