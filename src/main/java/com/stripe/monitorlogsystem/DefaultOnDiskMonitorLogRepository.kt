package com.stripe.monitorlogsystem

import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.data.MonitorDb
import com.stripe.monitorlogsystem.data.MonitorObservabilityDataQueries
import com.stripe.monitorlogsystem.data.MonitorProxySpanPbQueries
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.sqldelight.DbOutcome
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation
import com.stripe.sqldelight.SqlDelightDatabaseFileContext
import com.stripe.sqldelight.throwable
import app.cash.sqldelight.db.SqlDriver

/**
 * Repository for on-disk storage of monitor logs and traces.
 * This repository is responsible for managing the on-disk storage of monitor logs and traces.
 * It uses an SQLite database to store the logs and traces, and provides methods to insert, retrieve,
 * and delete records.
 * It also handles database creation, closing, and error handling.
 * It uses the [DriverFactory] to create the database driver and the [RunDbOperation] to execute database operations.
 */
internal class DefaultOnDiskMonitorLogRepository(
    private val driverFactory: DriverFactory,
    private val logWriter: LogWriter,
    private val runDbOperation: RunDbOperation,
    private val databaseFileContext: SqlDelightDatabaseFileContext,
    private val inMemoryMonitorLogRepository: InMemoryMonitorLogRepository,
    private val monitorLogSystemDbSurface: MonitorLogSystemDbSurface
) : OnDiskMonitorLogRepository {
    /**
     * Set only by createDatabase and cleared by closeDb, so a non-null driver always belongs to
     * the current cachedDatabase.
     */
    private var driver: SqlDriver? = null
    private var cachedDatabase: MonitorDb? = null

    /**
     * Opens the database lazily on first access and reopens it after closeDb, which is how a
     * corrupt file gets recreated on the next operation.
     */
    internal val database: MonitorDb
        get() = cachedDatabase ?: createDatabase().also { cachedDatabase = it }

    private fun createDatabase(): MonitorDb {
        logWriter.i(TAG, "Creating ${monitorLogSystemDbSurface.fileName}")
        driver = driverFactory.createDriver(MonitorDb.Schema, monitorLogSystemDbSurface.fileName)
        return MonitorDb(driver!!)
    }

    private fun closeDb() {
        driver?.close()
        driver = null
        cachedDatabase = null
    }

    /**
     * Runs a database operation and handles errors.
     * If an error occurs while running the database operation, it logs the error and
     * resets the database if the error is a corrupt file.
     */
    private fun <T> runDb(block: MonitorDb.() -> T): DbOutcome<T> {
        // Every query goes through database, so a reset by an earlier failure transparently
        // creates a fresh file here.
        return runDbOperation.runOperation {
            database.block()
        }.also { outcome ->
            when (outcome) {
                is DbOutcome.Success -> {} // No-op
                is DbOutcome.Failure -> {
                    logWriter.e(TAG, "Error while running MonitorDb operation", outcome.throwable())
                    // Only a corrupt file triggers the reset; other failures keep the open
                    // database and file so later calls can retry.
                    if (outcome is DbOutcome.Failure.CorruptFile) {
                        // Close before deleting so the driver no longer holds the file, and clear
                        // the cache so the next access recreates it.
                        closeDb()
                        databaseFileContext.deleteDatabaseFile(monitorLogSystemDbSurface.fileName)
                    }
                }
            }
        }
    }

    internal val observabilityDataQueries: MonitorObservabilityDataQueries
        get() = database.monitorObservabilityDataQueries

    internal val proxySpanPbQueries: MonitorProxySpanPbQueries
        get() = database.monitorProxySpanPbQueries

    override fun insertProxySpanPb(proxySpanPb: ProxySpanPb, timestamp: Long) {
        val result = runDb {
            // Stored size is the encoded payload plus the per-record metadata estimate
            val encoded = ProxySpanPb.ADAPTER.encode(proxySpanPb)
            // For example, a 40-byte encoded span is stored with size_bytes 200 (40 + 160).
            val sizeBytes = encoded.size + RECORD_METADATA_SIZE
            proxySpanPbQueries.insert(
                uuid = proxySpanPb.uuid,
                protobuf_data = encoded,
                timestamp = timestamp,
                size_bytes = sizeBytes
            )
        }
        // On failure the span goes to memory instead; it is not retried on disk, so it may exist
        // in only one of the two stores.
        when (result) {
            // Fall back to in-memory storage when the database write fails
            is DbOutcome.Failure -> inMemoryMonitorLogRepository.insertProxySpanPb(proxySpanPb, timestamp)
            is DbOutcome.Success -> {}
        }
    }

    override fun insertObservabilityData(observabilityData: ObservabilityData, timestamp: Long) {
        val result = runDb {
            // Stored size is the encoded payload plus the per-record metadata estimate
            val encoded = ObservabilityData.ADAPTER.encode(observabilityData)
            val sizeBytes = encoded.size + RECORD_METADATA_SIZE
            observabilityDataQueries.insert(
                uuid = observabilityData.uuid,
                protobuf_data = encoded,
                timestamp = timestamp,
                size_bytes = sizeBytes
            )
        }
        when (result) {
            // Fall back to in-memory storage when the database write fails
            is DbOutcome.Failure -> inMemoryMonitorLogRepository.insertObservabilityData(observabilityData, timestamp)
            is DbOutcome.Success -> {}
        }
    }

    /**
     * Results are ordered by timestamp per the query; any database failure yields an empty list,
     * indistinguishable from no records.
     */
    override fun getAllRecordMetadata(recordType: MonitorRecordType): List<MonitorRecordMetadata> {
        val result = runDb {
            when (recordType) {
                MonitorRecordType.PROXY_SPAN_PB -> {
                    proxySpanPbQueries.allRecordMetadataOrderedByTimestamp { uuid, timestamp, sizeBytes ->
                        MonitorRecordMetadata(uuid, timestamp, sizeBytes)
                    }.executeAsList()
                }

                MonitorRecordType.OBSERVABILITY_DATA -> {
                    observabilityDataQueries.allRecordMetadataOrderedByTimestamp { uuid, timestamp, sizeBytes ->
                        MonitorRecordMetadata(uuid, timestamp, sizeBytes)
                    }.executeAsList()
                }
            }
        }
        return when (result) {
            is DbOutcome.Failure -> emptyList()
            is DbOutcome.Success -> result.value
        }
    }

    /**
     * Each chunk runs as its own database operation, so a failing chunk contributes nothing while
     * the others still return rows; empty input returns an empty list.
     */
    override fun getRecords(uuids: List<String>, recordType: MonitorRecordType): List<MonitorRecord> {
        val allRecords = mutableListOf<MonitorRecord>()
        // Chunk the uuids to avoid exceeding SQLite variable limit
        uuids.chunked(900).forEach { chunk ->
            allRecords.addAll(getRecordsByUuidChunk(chunk, recordType))
        }
        return allRecords
    }

    /**
     * Uuids with no matching row are simply absent from the result rather than reported.
     */
    private fun getRecordsByUuidChunk(
        uuidChunk: List<String>,
        recordType: MonitorRecordType
    ): List<MonitorRecord> {
        val result = runDb {
            when (recordType) {
                MonitorRecordType.PROXY_SPAN_PB -> {
                    proxySpanPbQueries.selectByUuids(uuidChunk).executeAsList().map {
                        MonitorRecord(
                            uuid = it.uuid,
                            protobufData = it.protobuf_data,
                            timestamp = it.timestamp,
                            sizeBytes = it.size_bytes
                        )
                    }
                }
                MonitorRecordType.OBSERVABILITY_DATA -> {
                    observabilityDataQueries.selectByUuids(uuidChunk).executeAsList().map {
                        MonitorRecord(
                            uuid = it.uuid,
                            protobufData = it.protobuf_data,
                            timestamp = it.timestamp,
                            sizeBytes = it.size_bytes
                        )
                    }
                }
            }
        }
        return when (result) {
            is DbOutcome.Failure -> emptyList()
            is DbOutcome.Success -> result.value
        }
    }

    override fun deleteRecordsByUuids(uuids: List<String>, recordType: MonitorRecordType) {
        // All chunks run inside one runDb call, so the first failing chunk stops the rest and the
        // failure is only logged.
        runDb {
            // Chunk the uuids to avoid exceeding SQLite variable limit
            uuids.chunked(900).forEach { chunk ->
                deleteRecordsByUuidsChunk(chunk, recordType)
            }
        }
    }

    /**
     * Deletes a chunk of records from the database by their UUIDs.
     */
    internal fun deleteRecordsByUuidsChunk(uuidChunk: List<String>, recordType: MonitorRecordType) {
        // Callers must invoke this within runDb or otherwise handle exceptions, since it calls the
        // queries directly.
        when (recordType) {
            MonitorRecordType.PROXY_SPAN_PB -> proxySpanPbQueries.deleteByUuids(uuidChunk)
            MonitorRecordType.OBSERVABILITY_DATA -> observabilityDataQueries.deleteByUuids(uuidChunk)
        }
    }
}
