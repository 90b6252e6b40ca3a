package com.stripe.batchdispatcher.repository

/**
 * Interface for a data access object (DAO) that provides database operations
 * related to log records.
 *
 * This contract is intended to simplify the persistence and retrieval of log data
 * files and their metadata, enabling operations such as inserting, fetching,
 * and deleting records. Each implementation of this interface can use any
 * underlying persistence mechanism (e.g., SQLite, file storage, etc.) as long
 * as the contract is adhered to.
 */
interface LogRepository {
    /**
     * Retrieves log records by their UUIDs from the specified log record type.
     *
     * @param uuids List of UUIDs to retrieve
     * @param recordType The type of log record to retrieve
     * @return List of log records matching the provided UUIDs
     */
    fun getRecords(
        uuids: List<String>,
        recordType: LogRecordType,
    ): List<LogRecord>

    /**
     * Gets the metadata for log records, ordered by timestamp.
     *
     * @param recordType The type of log record to query
     * @param limit Maximum number of records to return
     * @return List of log record metadata objects
     */
    fun getOldestRecordMetadata(
        recordType: LogRecordType,
        limit: Long,
    ): List<LogRecordMetadata>

    /**
     * Calculates the total file size of logs of a specific type, up to a specified file size.
     *
     * @param recordType The type of log record
     * @param maxFileSize Maximum file size to include in the calculation
     * @return Total bytes of logs up to the specified size limit
     */
    fun getTotalBytes(
        recordType: LogRecordType,
        maxFileSize: Long,
    ): Long

    /**
     * Inserts a log record into the appropriate table based on the record type.
     *
     * @param logRecord The log record to insert
     * @param recordType The type of log record to insert
     */
    fun insertRecord(
        logRecord: LogRecord,
        recordType: LogRecordType,
    )

    /**
     * Deletes multiple log records by their UUIDs from the specified log record type.
     *
     * @param uuids List of UUIDs to delete
     * @param recordType The type of log records to delete
     */
    fun deleteRecordsByUuids(
        uuids: List<String>,
        recordType: LogRecordType,
    )

    /**
     * Deletes all log records from a specific table.
     *
     * @param recordType The type of log record table to clear
     */
    fun deleteAllRecords(recordType: LogRecordType)

    /**
     * Gets the file size report for the database files.
     *
     * @return The file size report for the database files
     */
    fun getDatabaseFileSize(): DatabaseFileSizeReport
}
