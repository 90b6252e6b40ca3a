/*
 * Stores and reads back log records of four kinds in one SQLDelight database, with each kind
 * routed to its own query set by a `when` on `LogRecordType`. The database and its driver are
 * opened on first use and kept in two shared fields. Every query goes through `runDb`, which wraps
 * `runDbOperation`, logs and reports any failure to `monitorLogSystem`, and closes and deletes the
 * file when it is reported corrupt, so the next access creates a fresh one. Reads turn a failure
 * into an empty list or the caller's default, and writes drop the failure after it has been
 * reported.
 */
package com.stripe.batchdispatcher.repository

import com.stripe.batchdispatcher.BatchDispatcherDbSurface
import com.stripe.batchdispatcher.data.BatchDispatcherDb
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.monitorlogsystem.dropReason
import com.stripe.sqldelight.DatabaseFileSize
import com.stripe.sqldelight.DbOutcome
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation
import com.stripe.sqldelight.SqlDelightDatabaseFileContext
import com.stripe.sqldelight.throwable
import app.cash.sqldelight.db.SqlDriver

/**
 * Repository over the batch dispatcher database file named by `batchDispatcherDbSurface`; the two
 * mutable fields below are the only state shared between calls.
 */
internal class DefaultLogRepository(
    private val driverFactory: DriverFactory,
    private val monitorLogSystem: MonitorLogSystem,
    private val logWriter: LogWriter,
    private val runDbOperation: RunDbOperation,
    private val databaseFileContext: SqlDelightDatabaseFileContext,
    private val batchDispatcherDbSurface: BatchDispatcherDbSurface,
) : LogRepository {
    /**
     * Stays null until the first `database` access, and is set back to null by `closeDb` after a
     * corrupt-file failure.
     */
    private var _database: BatchDispatcherDb? = null
    private var driver: SqlDriver? = null

    /**
     * Builds the database on first access and after each reset, then returns the cached instance
     * to later callers.
     */
    internal val database: BatchDispatcherDb
        get() = _database ?: run {
            createDatabase().also { _database = it }
        }

    /**
     * Keeps the driver in a field so that `closeDb` can close the same driver the database was
     * built on.
     */
    private fun createDatabase(): BatchDispatcherDb {
        logWriter.i(TAG, "Creating ${batchDispatcherDbSurface.fileName}")
        val createdDriver = driverFactory.createDriver(
            BatchDispatcherDb.getSchema(),
            batchDispatcherDbSurface.fileName,
        )

        driver = createdDriver
        return BatchDispatcherDb(createdDriver)
    }

    /**
     * Clears both fields so the next `database` access opens a new driver and database instead of
     * reusing a closed one.
     */
    private fun closeDb() {
        driver?.close()
        driver = null
        _database = null
    }

    /**
     * Produces the exception's simple class name, then " - ", then the full stack trace text.
     */
    private fun Throwable.toErrorMessage(): String {
        return "${this::class.simpleName} - ${stackTraceToString()}"
    }

    /**
     * Runs `block` against the lazily created database and returns the outcome unchanged, so each
     * public method decides its own fallback value.
     */
    private fun <T> runDb(
        recordType: LogRecordType,
        block: BatchDispatcherDb.() -> T
    ): DbOutcome<T> {
        // `database` is resolved inside the lambda, so a first-time or post-reset creation also
        // runs within `runOperation`.
        val outcome = runDbOperation.runOperation { database.block() }
        when (outcome) {
            is DbOutcome.Success -> return outcome
            is DbOutcome.Failure -> {
                val t = outcome.throwable()
                val dropReason = outcome.dropReason()
                val exceptionText = t.toErrorMessage()
                logWriter.e(TAG, "Error while running BatchDispatcherDb operation", t)
                // The driver is closed before the file is deleted; the next access recreates an
                // empty file, which loses every stored record of all four kinds.
                if (outcome is DbOutcome.Failure.CorruptFile) {
                    closeDb()
                    databaseFileContext.deleteDatabaseFile(batchDispatcherDbSurface.fileName)
                }
                // The record type is mapped to its `ProtobufType` so the report names the kind of
                // data that failed.
                monitorLogSystem.onException(
                    loggingFramework = LoggingFramework.SQLITE_KMP,
                    dropReason = dropReason,
                    protobufType = recordType.toProtobufType(),
                    errorMessage = exceptionText,
                )
                return outcome
            }
        }
    }

    /**
     * These are getters rather than stored values, so after a reset they return queries from the
     * new database, not from the closed one.
     */
    private val observabilityDataQueries get() = database.batchDispatcherObservabilityDataQueries
    private val proxySpanPbQueries get() = database.batchDispatcherProxySpanPbQueries
    private val proxyEventPbQueries get() = database.batchDispatcherProxyEventPbQueries
    private val logEventQueries get() = database.batchDispatcherLogEventQueries

    /**
     * Returns nothing, so a failed insert is visible only through the log and the monitor report.
     */
    override fun insertRecord(logRecord: LogRecord, recordType: LogRecordType) {
        runDb(recordType) {
            when (recordType) {
                LogRecordType.OBSERVABILITY_DATA -> observabilityDataQueries.insert(logRecord.uuid, logRecord.protobufData, logRecord.timestamp, logRecord.sizeBytes)
                LogRecordType.PROXY_SPAN_PB -> proxySpanPbQueries.insert(logRecord.uuid, logRecord.protobufData, logRecord.timestamp, logRecord.sizeBytes)
                LogRecordType.PROXY_EVENT_PB -> proxyEventPbQueries.insert(logRecord.uuid, logRecord.protobufData, logRecord.timestamp, logRecord.sizeBytes)
                LogRecordType.LOG_EVENT -> logEventQueries.insert(logRecord.uuid, logRecord.protobufData, logRecord.timestamp, logRecord.sizeBytes)
            }
        }
    }

    /**
     * `::LogRecordMetadata` is passed as the row mapper, so each returned row is built straight
     * from the query's columns, at most `limit` of them.
     */
    override fun getOldestRecordMetadata(recordType: LogRecordType, limit: Long): List<LogRecordMetadata> {
        val outcome = runDb(recordType) {
            when (recordType) {
                LogRecordType.OBSERVABILITY_DATA -> {
                    observabilityDataQueries.oldestRecordMetadata(limit, ::LogRecordMetadata).executeAsList()
                }
                LogRecordType.PROXY_SPAN_PB -> {
                    proxySpanPbQueries.oldestRecordMetadata(limit, ::LogRecordMetadata).executeAsList()
                }
                LogRecordType.PROXY_EVENT_PB -> {
                    proxyEventPbQueries.oldestRecordMetadata(limit, ::LogRecordMetadata).executeAsList()
                }
                LogRecordType.LOG_EVENT -> {
                    logEventQueries.oldestRecordMetadata(limit, ::LogRecordMetadata).executeAsList()
                }
            }
        }

        // A failure gives an empty list, which callers cannot tell apart from an empty table.
        return when (outcome) {
            is DbOutcome.Success -> outcome.value
            is DbOutcome.Failure -> emptyList()
        }
    }

    override fun getRecords(uuids: List<String>, recordType: LogRecordType): List<LogRecord> {
        val outcome = runDb(recordType) {
            val result = mutableListOf<LogRecord>()
            // Splits the IDs into groups of 900 to keep each query's bound parameters below
            // SQLite's host-parameter limit; for example, 2000 IDs run as 900, 900 and 200. All
            // chunks share one `runDb` call, so a failure in any chunk discards the rows already
            // read and the method returns an empty list.
            for (chunk in uuids.chunked(900)) {
                result += getRecordsByUuidChunk(chunk, recordType)
            }
            result
        }

        return when (outcome) {
            is DbOutcome.Success -> outcome.value
            is DbOutcome.Failure -> emptyList()
        }
    }

    /**
     * Copies each generated row's snake_case columns into a `LogRecord`; the four branches differ
     * only in which query set they use.
     */
    private fun getRecordsByUuidChunk(uuids: List<String>, recordType: LogRecordType): List<LogRecord> {
        return when (recordType) {
            LogRecordType.OBSERVABILITY_DATA -> {
                observabilityDataQueries.selectByUuids(uuids).executeAsList().map { record ->
                    LogRecord(
                        uuid = record.uuid,
                        protobufData = record.protobuf_data,
                        timestamp = record.timestamp,
                        sizeBytes = record.size_bytes,
                    )
                }
            }
            LogRecordType.PROXY_SPAN_PB -> {
                proxySpanPbQueries.selectByUuids(uuids).executeAsList().map { record ->
                    LogRecord(
                        uuid = record.uuid,
                        protobufData = record.protobuf_data,
                        timestamp = record.timestamp,
                        sizeBytes = record.size_bytes,
                    )
                }
            }
            LogRecordType.PROXY_EVENT_PB -> {
                proxyEventPbQueries.selectByUuids(uuids).executeAsList().map { record ->
                    LogRecord(
                        uuid = record.uuid,
                        protobufData = record.protobuf_data,
                        timestamp = record.timestamp,
                        sizeBytes = record.size_bytes,
                    )
                }
            }
            LogRecordType.LOG_EVENT -> {
                logEventQueries.selectByUuids(uuids).executeAsList().map { record ->
                    LogRecord(
                        uuid = record.uuid,
                        protobufData = record.protobuf_data,
                        timestamp = record.timestamp,
                        sizeBytes = record.size_bytes,
                    )
                }
            }
        }
    }

    /**
     * Uses the same 900-ID chunking as `getRecords`; an empty list runs no query, and a failure in
     * any chunk is reported once for the whole call.
     */
    override fun deleteRecordsByUuids(uuids: List<String>, recordType: LogRecordType) {
        runDb(recordType) {
            for (chunk in uuids.chunked(900)) {
                deleteRecordsByUuidsChunk(chunk, recordType)
            }
        }
    }

    /**
     * Runs inside the `runDb` block of `deleteRecordsByUuids`, so its exceptions become that
     * call's failure outcome.
     */
    private fun deleteRecordsByUuidsChunk(uuidChunk: List<String>, recordType: LogRecordType) {
        when (recordType) {
            LogRecordType.OBSERVABILITY_DATA -> observabilityDataQueries.deleteByUuids(uuidChunk)
            LogRecordType.PROXY_SPAN_PB -> proxySpanPbQueries.deleteByUuids(uuidChunk)
            LogRecordType.PROXY_EVENT_PB -> proxyEventPbQueries.deleteByUuids(uuidChunk)
            LogRecordType.LOG_EVENT -> logEventQueries.deleteByUuids(uuidChunk)
        }
    }

    /**
     * Clears only the table for `recordType`; the other three kinds are left untouched.
     */
    override fun deleteAllRecords(recordType: LogRecordType) {
        runDb(recordType) {
            when (recordType) {
                LogRecordType.OBSERVABILITY_DATA -> observabilityDataQueries.deleteAllRecords()
                LogRecordType.PROXY_SPAN_PB -> proxySpanPbQueries.deleteAllRecords()
                LogRecordType.PROXY_EVENT_PB -> proxyEventPbQueries.deleteAllRecords()
                LogRecordType.LOG_EVENT -> logEventQueries.deleteAllRecords()
            }
        }
    }

    /**
     * `executeAsOne` expects exactly one result row, and any failure returns the caller's
     * `defaultValue` instead.
     */
    override fun getTotalBytes(recordType: LogRecordType, defaultValue: Long): Long {
        val outcome = runDb(recordType) {
            when (recordType) {
                LogRecordType.OBSERVABILITY_DATA -> observabilityDataQueries.getTotalBytes().executeAsOne()
                LogRecordType.PROXY_SPAN_PB -> proxySpanPbQueries.getTotalBytes().executeAsOne()
                LogRecordType.PROXY_EVENT_PB -> proxyEventPbQueries.getTotalBytes().executeAsOne()
                LogRecordType.LOG_EVENT -> logEventQueries.getTotalBytes().executeAsOne()
            }
        }

        return when (outcome) {
            is DbOutcome.Success -> outcome.value
            is DbOutcome.Failure -> defaultValue
        }
    }

    /**
     * Bypasses `runDb`, so a size lookup that fails is neither logged nor sent to the monitor; it
     * only sets the report's `errorMessage`.
     */
    override fun getDatabaseFileSize(): DatabaseFileSizeReport {
        val dbFileSize = databaseFileContext.getDatabaseFileSize(batchDispatcherDbSurface.fileName)
        when (dbFileSize) {
            is DatabaseFileSize.Measured -> {
                return DatabaseFileSizeReport(
                    mainFileBytes = dbFileSize.mainFileBytes,
                    journalBytes = dbFileSize.journalBytes,
                    walBytes = dbFileSize.walBytes,
                    shmBytes = dbFileSize.shmBytes,
                )
            }
            is DatabaseFileSize.Unresolvable -> {
                // An unresolvable size is reported as -1 for all four file parts, together with
                // the reason text.
                return DatabaseFileSizeReport(
                    mainFileBytes = -1L,
                    journalBytes = -1L,
                    walBytes = -1L,
                    shmBytes = -1L,
                    errorMessage = dbFileSize.reason,
                )
            }
        }
    }

    /**
     * Maps each record type one-to-one to the monitor's protobuf type; the monitor's names drop
     * the `_PB` suffix.
     */
    private fun LogRecordType.toProtobufType(): ProtobufType {
        return when (this) {
            LogRecordType.OBSERVABILITY_DATA -> ProtobufType.OBSERVABILITY_DATA
            LogRecordType.PROXY_SPAN_PB -> ProtobufType.PROXY_SPAN
            LogRecordType.PROXY_EVENT_PB -> ProtobufType.PROXY_EVENT
            LogRecordType.LOG_EVENT -> ProtobufType.LOG_EVENT
        }
    }

    companion object {
        /**
         * Used as the log tag for every message this class writes.
         */
        private val TAG: String = DefaultLogRepository::class.simpleName.toString()
    }
}
